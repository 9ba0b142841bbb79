/*
 * Declares the push side of a transport connection, extending RemoteOperations: one method pushes
 * a pack together with ref updates, the other sends only the ref updates, and both may throw
 * TransportException.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Map;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.RemoteRefUpdate;

/** Push operations of a transport connection. */
public interface RemotePushOperations extends RemoteOperations {
    public void pushPack(
        ProgressListener3 monitor, Map<String, RemoteRefUpdate> refUpdates, OutputStream receivePackStreamCallback)
        throws TransportException;

    public void pushRefUpdates(ProgressListener3 monitor, Map<String, RemoteRefUpdate> refUpdates)
        throws TransportException;
}
