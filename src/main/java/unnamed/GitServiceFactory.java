package unnamed;

import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

/**
 * Creates a service instance for a request on a repository.
 *
 * @param <C> type of the request.
 */
public interface GitServiceFactory<C> {

    /**
     * A factory that rejects every request as not enabled.
     */
    GitServiceFactory<?> DISABLED = (Object request, az1 name) -> {
        throw new ServiceNotEnabledException();
    };

    /**
     * Create a service instance for this request.
     *
     * @param request the request context.
     * @param name    repository referenced by the request.
     * @return the service instance.
     * @throws ServiceNotEnabledException service not enabled.
     * @throws ServiceNotAuthorizedException authentication failed.
     */
    c82 create(C request, az1 name)
            throws ServiceNotEnabledException, ServiceNotAuthorizedException;
}
