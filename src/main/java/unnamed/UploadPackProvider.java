/*
 * Factory that turns a request of type C and a repository context into a JGit UploadPack. An
 * implementation refuses a request by throwing ServiceNotEnabledException or
 * ServiceNotAuthorizedException.
 */
package unnamed;

import org.eclipse.jgit.transport.UploadPack;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public interface UploadPackProvider<C> {

	UploadPack create(C req, RepositoryContext context)
			throws ServiceNotEnabledException,
			ServiceNotAuthorizedException;

	/** Refuses every request. */
	UploadPackProvider<?> DISABLED = (req, context) -> {
		throw new ServiceNotEnabledException();
	};
}
