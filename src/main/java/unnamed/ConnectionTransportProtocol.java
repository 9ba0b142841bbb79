/*
 * Registers in-process Git connections under generated URIs and resolves them back into
 * transports. createConnection pairs a client object with a repository and returns a unique URI;
 * the 〇00oOOofmxt override later looks that URI up and wraps the stored pair in a
 * TransportConnection. That transport builds a DefaultFetchConnection from invoker in OO880fmxt
 * and a ThreadedUploadPackConnection from connectionFactory in o〇88fmxt. A static shared
 * connection, when set, replaces the default the upload-pack side would return, across every
 * instance.
 */
package unnamed;

import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Set;

import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.BasePackFetchConnection;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.TransportProtocol;
import org.eclipse.jgit.transport.URIish;

public class ConnectionTransportProtocol<C> extends TransportProtocol {
    private static final String scheme = "test";
    /**
     * Keyed by URIs from createConnection; only put and get touch it, so its size also numbers the
     * next URI.
     */
    private final HashMap<URIish, ConnectionEntry> connections;
    public final GitServiceFactory<C> invoker;
    public final UploadPackFactory<C> connectionFactory;

    /**
     * Static, so one value set through setSharedConnection is seen by every protocol instance and
     * every push-side connection they create.
     */
    private static BasePackFetchConnection.u3007Ooofmxt
            sharedConnection;

    public static BasePackFetchConnection.u3007Ooofmxt getSharedConnection() {
        return sharedConnection;
    }

    public static void setSharedConnection(BasePackFetchConnection.u3007Ooofmxt sharedConnection2) {
        sharedConnection = sharedConnection2;
    }

    public ConnectionTransportProtocol(UploadPackFactory<C> uploadPackFactory, GitServiceFactory<C> gitServiceFactory) {
        this.connectionFactory = uploadPackFactory;
        this.invoker = gitServiceFactory;
        this.connections = new HashMap<>();
    }

    public synchronized URIish createConnection(C client, Repository handle) {
        URIish uri;
        try {
            uri = new URIish((scheme + "://" + "test" + "/") + "conn" + this.connections.size());
            this.connections.put(uri, new ConnectionEntry(client, handle));
        } catch (URISyntaxException e) {
            // Turned into an unchecked exception so callers of createConnection need not handle
            // URISyntaxException.
            throw new IllegalStateException(e);
        }
        return uri;
    }

    @Override // org.eclipse.jgit.transport.TransportProtocol
    public Transport 〇00oOOofmxt(URIish uri, Repository repository, String str) throws NotSupportedException, TransportException {
        // Only URIs handed out by createConnection resolve; any other URI raises
        // NotSupportedException with the configured message formatted around it.
        ConnectionEntry connectionEntry = this.connections.get(uri);
        if (connectionEntry != null) {
            return new TransportConnection(repository, uri, connectionEntry);
        }
        throw new NotSupportedException(MessageFormat.format(SettingsHolder.getInstance().unsupportedProtocolMessage, uri));
    }

    public class ConnectionEntry {
        public final C target;
        public final Repository repository;

        public ConnectionEntry(C client, Repository repository) {
            this.target = client;
            this.repository = repository;
        }
    }

    public class TransportConnection extends Transport implements FetchConnectionProvider {
        private final ConnectionEntry entry;

        public TransportConnection(Repository local, URIish uri, ConnectionEntry connectionEntry) {
            super(local, uri);
            this.entry = connectionEntry;
        }

        /**
         * Does nothing, so closing a transport leaves its entry registered and the same URI can be
         * opened again.
         */
        @Override
        public void close() {
        }

        @Override
        public RemotePushOperations OO880fmxt() throws NotSupportedException, TransportException {
            // The repository is checked as open before a connection is built on it, so a closed
            // repository fails here rather than later inside the connection.
            this.entry.repository.ensureOpen();
            return new DefaultFetchConnection<>(this, ConnectionTransportProtocol.this.invoker, this.entry.target, this.entry.repository);
        }

        @Override
        public PushConnection o〇88fmxt() throws NotSupportedException, TransportException {
            this.entry.repository.ensureOpen();
            return new ThreadedUploadPackConnection<C>(this, ConnectionTransportProtocol.this.connectionFactory, this.entry.target, this.entry.repository) {

                // Prefers the static shared connection whenever one is set and falls back to the
                // superclass result only when it is null.
                @Override
                public BasePackFetchConnection.u3007Ooofmxt o〇0〇OoOfmxt() {
                    BasePackFetchConnection.u3007Ooofmxt shared = ConnectionTransportProtocol.getSharedConnection();
                    return shared != null ? shared : super.o〇0〇OoOfmxt();
                }
            };
        }
    }

    @Override // org.eclipse.jgit.transport.TransportProtocol
    public Set<TransportProtocol.URIishField> Oo0fmxt() {
        return Collections.emptySet();
    }

    @Override // org.eclipse.jgit.transport.TransportProtocol
    public String 〇oOfmxt() {
        return SettingsHolder.getInstance().protocolName;
    }

    @Override // org.eclipse.jgit.transport.TransportProtocol
    public Set<TransportProtocol.URIishField> 〇Ofmxt() {
        return EnumSet.of(TransportProtocol.URIishField.HOST, TransportProtocol.URIishField.PATH);
    }

    @Override // org.eclipse.jgit.transport.TransportProtocol
    public Set<String> 〇o〇0O〇0Ofmxt() {
        // Matches the scheme used to build URIs in createConnection.
        return Collections.singleton("test");
    }
}
