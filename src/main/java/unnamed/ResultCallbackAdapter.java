package unnamed;

/**
 * Forwards an int result code to the result sink.
 */
public final class ResultCallbackAdapter implements IntCallback {
    public final CancelSignal sourceListener;
    /**
     * Receives the wrapped result code.
     */
    public final ResultSink resultListener;

    public ResultCallbackAdapter(CancelSignal sourceListener, ResultSink resultListener) {
        this.sourceListener = sourceListener;
        this.resultListener = resultListener;
    }

    @Override
    public final void onResultCode(int status) {
        resultListener.onResult(new ResultCode(status));
    }
}
