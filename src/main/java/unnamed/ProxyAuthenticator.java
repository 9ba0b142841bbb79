/*
 * Authenticator that answers credential requests from a process-wide list keyed by host and port
 * and asks the subclass only on a miss. Credentials returned by requestCredentials are stored
 * under the requesting host and port, so later requests for the same pair are served from the
 * list; a null from the subclass yields null and nothing is stored.
 */
package unnamed;

import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ProxyAuthenticator extends Authenticator {

    public static class Credential {
        public final String host;
        public final int port;
        public final String username;
        public final String password;

        public Credential(String host, int port, String username, String password) {
            this.host = host;
            this.port = port;
            this.username = username;
            this.password = password;
        }

        public PasswordAuthentication toPasswordAuthentication() {
            return new PasswordAuthentication(username, password.toCharArray());
        }
    }

    /**
     * Static and shared by every instance; CopyOnWriteArrayList lets getPasswordAuthentication
     * iterate over a snapshot while another thread adds.
     */
    private static final Collection<Credential> credentials;

    static {
        credentials = new CopyOnWriteArrayList<>();
    }

    public static void addCredential(Credential credential) {
        credentials.add(credential);
    }

    @Override
    public final PasswordAuthentication getPasswordAuthentication() {
        String requestingHost = this.getRequestingHost();
        int requestingPort = this.getRequestingPort();
        Iterator<Credential> iterator = credentials.iterator();
        while (iterator.hasNext()) {
            Credential credential = iterator.next();
            // First match in insertion order wins, so a later credential for the same host and
            // port is never reached.
            if (credential.host.equals(requestingHost) && credential.port == requestingPort) {
                return credential.toPasswordAuthentication();
            }
        }
        PasswordAuthentication credentials2 = requestCredentials();
        if (credentials2 != null) {
            // The password char array is copied into a String so the entry can be stored and
            // rebuilt for each later request.
            Credential credential2 = new Credential(requestingHost, requestingPort, credentials2.getUserName(), new String(credentials2.getPassword()));
            addCredential(credential2);
            return credential2.toPasswordAuthentication();
        }
        return null;
    }

    public abstract PasswordAuthentication requestCredentials();
}
