/*
 * Shared singleton resolver whose invoke never returns normally: every path ends in a throw, and
 * whatever is thrown is passed on without being declared.
 */
package unnamed;

public final class ProxyInvoker implements RepositoryResolver {
	public static final ProxyInvoker INSTANCE = new ProxyInvoker();

	@Override
	public final Repository invoke(Object req, String name) {
		try {
			RepositoryResolver.rejectRepository(req, name);
			// If rejectRepository returns, throwing null raises a NullPointerException, so the
			// catch still rethrows.
			throw null;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/** Rethrows any throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
