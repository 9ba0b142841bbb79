package unnamed;

/** Hands a request's outcome to its callback: the parsed answer, or the error's message. */
public final class ResultDispatcher {

    private ResultDispatcher() {
    }

    @SuppressWarnings("unchecked")
    public static void notifySuccess(ResultCallback4 callback, Object result) {
        callback.onSuccess(result);
    }

    public static void notifyError(ResultCallback4 callback, String error) {
        callback.onFail(error);
    }
}
