/*
 * Resolves a repository name, in the context of a request of type C, to an az1, and signals
 * refusal through the JGit exceptions its methods declare; DEFAULT refuses every name.
 */
package unnamed;

import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

public interface RepositoryLookup<C>
{
    /**
     * Declared with a wildcard, so callers cast it to their own RepositoryLookup<C>; that works
     * for any C because notFound accepts Object.
     */
    public static final RepositoryLookup<?> DEFAULT = RepositoryLookup::notFound;

    // Used by DEFAULT: no name ever resolves to a repository.
    static az1 notFound(Object req, String name)
            throws RepositoryNotFoundException,
            ServiceNotAuthorizedException, ServiceNotEnabledException,
            ServiceMayNotContinueException {
        throw new RepositoryNotFoundException(name);
    }

    public az1 openRepository(C req, String name)
            throws RepositoryNotFoundException,
            ServiceNotAuthorizedException, ServiceNotEnabledException,
            ServiceMayNotContinueException;
}
