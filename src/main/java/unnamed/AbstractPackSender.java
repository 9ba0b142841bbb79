/*
 * Both sendPack overloads end in begin() followed by the subclass's writePack, so a subclass
 * supplies only the pack-writing step; the session reports itself as not stateless.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;

public abstract class AbstractPackSender extends AbstractRemoteSession implements
		PackTransferConnection {
	@Override
	public final void sendPack(ProgressListener3 monitor,
							   Collection<Ref> refUpdates, Set<ObjectId> remoteObjects, OutputStream out)
			throws TransportException {
		// begin() always runs before writePack, and the stream argument is not passed on, so
		// writePack receives no output stream.
		begin();
		writePack(monitor, refUpdates, remoteObjects);
	}

	public abstract void writePack(ProgressListener3 monitor,
								   Collection<Ref> refUpdates, Set<ObjectId> remoteObjects)
			throws TransportException;

	@Override
	public final void sendPack(ProgressListener3 monitor,
			Collection<Ref> refUpdates, Set<ObjectId> remoteObjects)
			throws TransportException {
		sendPack(monitor, refUpdates, remoteObjects, null);
	}

	@Override
	public boolean isStateless() {
		return false;
	}
}
