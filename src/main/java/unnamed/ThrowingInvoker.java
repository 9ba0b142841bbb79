/*
 * Singleton GitServiceFactory whose create never returns a repo. It calls
 * GitServiceFactory.disabledService and rethrows whatever that throws, unchanged and unchecked,
 * through sneakyThrow; if the call returns, throw null raises a NullPointerException that is
 * rethrown the same way.
 */
package unnamed;

public final class ThrowingInvoker implements GitServiceFactory {

    public static final ThrowingInvoker INSTANCE = new ThrowingInvoker();

    @Override
    public final GitRepo create(Object client, Repository repository) {
        try {
            GitServiceFactory.disabledService(client, repository);
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
