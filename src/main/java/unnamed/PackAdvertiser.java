/*
 * Hook that lets subclasses choose what the upload-pack and receive-pack paths advertise. Each
 * callback reads the repository and client context from the service, asks getAdvertisedRefs for
 * the ref map and hands it back to the service. The receive path also passes the result of
 * getAdvertisedObjects, which is null unless a subclass overrides it.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;

public abstract class PackAdvertiser implements UploadPackHook {


	@Override
	public void onUploadPack(UploadPack service)
			throws ServiceMayNotContinueException {
		Repository repo = service.〇o08ofmxt();
		ClientContext client = service.〇80ofmxt();

		// A ServiceMayNotContinueException from getAdvertisedRefs is not caught here and
		// propagates out of this hook unchanged.
		Map<String, Ref> advertised = getAdvertisedRefs(repo, client);
		service.〇0o0o〇8O〇fmxt(advertised);
	}

	@Override
	public void onReceivePack(GitRepo service)
			throws ServiceMayNotContinueException {
		Repository repo = service.getRepository();
		ClientContext client = service.getClientContext();

		Map<String, Ref> advertised = getAdvertisedRefs(repo, client);
		Set<ObjectId> advertisedHaves = getAdvertisedObjects(repo, client);

		service.setAdvertisedRefs(advertised, advertisedHaves);
	}

	public abstract Map<String, Ref> getAdvertisedRefs(Repository repo,
													   ClientContext client)
			throws ServiceMayNotContinueException;
	public Set<ObjectId> getAdvertisedObjects(Repository repo,
											  ClientContext client)
			throws ServiceMayNotContinueException {
		return null;
	}
}
