/*
 * Opens plain TCP connections to a git daemon and runs either the fetch (git-upload-pack) or the
 * push (git-receive-pack) exchange over them. JGit reaches it through the PROTOCOL descriptor.
 * openFetch and openPush each construct a connection whose constructor opens a socket with
 * openSocket, wraps the socket streams in buffers, sends a single service request with
 * sendServiceRequest, and then reads the refs the server advertises. Each connection owns its
 * socket and closes it itself, so the transport's own close does nothing.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.BasePackFetchConnection;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.TransportProtocol;
import org.eclipse.jgit.transport.URIish;

/**
 * Transport over the anonymous git:// protocol on a plain TCP socket.
 */
public class GitTransport extends SocketTransport implements FetchConnectionProvider {

    /**
     * When the URI has no port, this is the port used. It is also left out of the host= field when
     * the URI names it explicitly.
     */
    public static final int DEFAULT_PORT = 9418;
    /**
     * Create a new transport instance.
     *
     * @param transportContext
     *            the local context for this transport.
     * @param urI
     *            the URI used to access the remote repository.
     */
    public GitTransport(final RepositoryContext transportContext, final URIish urI) {
        super(transportContext, urI);
    }

    public GitTransport(final URIish urI) {
        super(urI);
    }

    public static final TransportProtocol PROTOCOL = new TransportProtocol() {
        @Override
        public String getName() {
            // The protocol name is read from the shared settings instance on each call rather than
            // held as a constant.
            return SettingsHolder.getInstance().protocolName;
        }

        @Override
        public Set<String> getSchemes() {
            return Collections.singleton("git");
        }

        @Override
        public int getDefaultPort() {
            return DEFAULT_PORT;
        }

        @Override
        public Set<TransportProtocol.URIishField> getRequiredFields() {
            return Collections.unmodifiableSet(EnumSet.of(
                    URIishField.HOST, URIishField.PATH));
        }

        @Override
        public Set<TransportProtocol.URIishField> getOptionalFields() {
            return Collections.unmodifiableSet(EnumSet.of(URIishField.PORT));
        }

        @Override
        public Transport open(final URIish uri,
                              final RepositoryContext ctx, final String strans)
                throws NotSupportedException {
            return new GitTransport(ctx, uri);
        }

        @Override
        public Transport open(final URIish uri)
                throws NotSupportedException, TransportException {
            return new GitTransport(uri);
        }
    };

    @Override
    public void close() {
        // Each connection closes its own socket.
    }

    /**
     * Fetch side: by the time the constructor returns, the ref advertisement has been read, so the
     * connection is ready for fetch calls.
     */
    public class UploadPackConnection extends BasePackFetchConnection {
        private Socket socket;

        public UploadPackConnection() throws TransportException {
            super(GitTransport.this);

            // If the connect fails, openSocket throws TransportException itself and closes its own
            // socket, so nothing is left for this constructor to release.
            socket = GitTransport.this.openSocket();
            final InputStream in;
            final OutputStream out;
            try {
                in = socket.getInputStream();
                out = socket.getOutputStream();
                init(new BufferedInputStream(in), new BufferedOutputStream(out));
                // pckOut is the packet-line writer that init sets up, so init must run before the
                // request is sent.
                GitTransport.this.sendServiceRequest("git-upload-pack", pckOut);
            } catch (IOException err1) {
                // Runs the base close and the socket close below before the error is rethrown with
                // the configured connection-failed message and the I/O cause.
                close();
                throw new TransportException(uri, SettingsHolder.getInstance().connectionFailedMessage, err1);
            }

            // Reached only after the request has been flushed; the server answers it with its ref
            // list.
            readAdvertisedRefs();
        }

        @Override
        public void close() {
            super.close();

            // The null check together with the reset in finally makes a second close leave the
            // socket alone.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException err) {
                    // Ignore unexpected errors on close.
                } finally {
                    socket = null;
                }
            }
        }
    }

    /**
     * Push side, built in the same order as the fetch connection but requesting git-receive-pack.
     */
    public class ReceivePackConnection extends PackPushConnectionBase {
        private Socket socket;

        public ReceivePackConnection() throws TransportException {
            super(GitTransport.this);

            socket = GitTransport.this.openSocket();
            final InputStream in;
            final OutputStream out;
            try {
                in = socket.getInputStream();
                out = socket.getOutputStream();
                init(new BufferedInputStream(in), new BufferedOutputStream(out));
                // The service name is the only difference from the fetch handshake.
                GitTransport.this.sendServiceRequest("git-receive-pack", pckOut);
            } catch (IOException err1) {
                close();
                throw new TransportException(uri, SettingsHolder.getInstance().connectionFailedMessage, err1);
            }

            readAdvertisedRefs();
        }

        @Override
        public void close() {
            super.close();

            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException err) {
                    // Ignore unexpected errors on close.
                } finally {
                    socket = null;
                }
            }
        }
    }

    @Override
    public RemotePushOperations openPush()
            throws TransportException {
        return new ReceivePackConnection();
    }

    @Override
    public RemoteFetchOperations openFetch()
            throws TransportException {
        return new UploadPackConnection();
    }

    public Socket openSocket() throws TransportException {
        // The timeout is held in seconds and converted to milliseconds, so 30 becomes 30000. A
        // value of 0 or less becomes 0, which Socket.connect treats as waiting without limit.
        int timeout = getTimeout() > 0 ? getTimeout() * 1000 : 0;
        // URIish reports an unset port as a value of 0 or less, so this falls back to 9418.
        int port = uri.getPort() > 0 ? uri.getPort() : DEFAULT_PORT;
        Socket s = new Socket();
        try {
            final InetAddress address = InetAddress.getByName(uri.getHost());
            // bind(null) lets the system pick the local address and an ephemeral port before
            // connecting.
            s.bind(null);
            s.connect(new InetSocketAddress(address, port), timeout);
            return s;
        } catch (IOException err) {
            // The unconnected socket is closed before the error is translated, so it is not left
            // open on any failure path.
            try {
                s.close();
            } catch (IOException err2) {
                // Ignore any close errors
            }

            // An unknown host gets the configured message with no cause attached. A refused
            // connection keeps only the exception's text. Any other I/O error keeps its cause.
            if (err instanceof UnknownHostException)
                throw new TransportException(uri,
                        SettingsHolder.getInstance().unknownHostMessage);

            if (err instanceof ConnectException)
                throw new TransportException(uri, err.getMessage());

            String errMsg = err.getMessage();
            throw new TransportException(uri, errMsg, err);
        }
    }

    // Sends "<command> <path>\0host=<host>[:<port>]\0" as one packet line.
    public void sendServiceRequest(final String commandName, final PktLineWriter out)
            throws IOException {
        // Example: for git-upload-pack, path /r.git, host h and port 9418, the result is
        // "git-upload-pack /r.git\0host=h\0". With port 9419 the host part becomes "host=h:9419"
        // before the final \0.
        StringBuilder cmd = new StringBuilder();

        cmd.append(commandName);
        cmd.append(' ');
        cmd.append(uri.getPath());
        cmd.append('\0');
        cmd.append("host=");
        cmd.append(uri.getHost());
        if (uri.getPort() > 0
                && uri.getPort() != DEFAULT_PORT) {
            cmd.append(":");
            cmd.append(uri.getPort());
        }
        // The trailing NUL ends the host field, so the request always carries two NUL separators.
        cmd.append('\0');

        out.writeString(cmd.toString());
        // The output stream is buffered, and the constructor next blocks reading the server's
        // reply, so without this flush the request would not reach the server.
        out.flush();
    }
}
