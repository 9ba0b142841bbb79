package unnamed;

import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;

/**
 * Hook called for upload pack and receive pack; {@link #NOOP} does nothing.
 */
public interface UploadPackHook {

	UploadPackHook NOOP = new UploadPackHook() {

		@Override
		public void onUploadPack(UploadPack up) {
			// noop
		}

		@Override
		public void onReceivePack(GitRepo ReceivePack) {
			// noop
		}
	};

	void onUploadPack(UploadPack up)
			throws ServiceMayNotContinueException;

	void onReceivePack(GitRepo ReceivePack)
			throws ServiceMayNotContinueException;
}
