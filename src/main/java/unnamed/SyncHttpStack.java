/*
 * Turns a callback-based HTTP stack into the blocking performRequest contract. Subclasses
 * implement dispatchRequest, and performRequest waits on a latch until one of the three Callback2
 * methods stores a ResponseHolder. That holder carries one of a response, an IOException or an
 * AuthFailureError, which performRequest then returns or rethrows. The network and callback
 * executors are only stored and exposed for subclasses, and nothing here uses them.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SyncHttpStack extends HttpStackBase {

    private ExecutorService networkExecutor;
    private ExecutorService callbackExecutor;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setNetworkExecutor(ExecutorService networkExecutor) {
        this.networkExecutor = networkExecutor;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setCallbackExecutor(ExecutorService callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * Dispatches the request and blocks until the callback delivers a response or an error.
     */
    @Override
    public final NetworkResponse2 performRequest(Request<?> request, Map<String, String> additionalRequestHeaders)
            throws IOException, AuthFailureError {

        // A count of one lets the first callback release the waiting thread; await has no timeout,
        // so performRequest blocks until dispatchRequest calls back.
        final CountDownLatch latch = new CountDownLatch(1);
        // Holds the result written on the callback thread; countDown before await returns orders
        // that write ahead of the read below.
        final AtomicReference<ResponseHolder> responseRef = new AtomicReference<>();
        dispatchRequest(request, additionalRequestHeaders, new Callback2() {
            @Override
            public void onResponse(NetworkResponse2 response) {
                responseRef.set(new ResponseHolder(response, null, null));
                latch.countDown();
            }

            @Override
            public void onIoException(IOException e) {
                responseRef.set(new ResponseHolder(null, e, null));
                latch.countDown();
            }

            @Override
            public void onAuthFailure(AuthFailureError e) {
                responseRef.set(new ResponseHolder(null, null, e));
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            LogUtil.error(e, "while waiting for CountDownLatch");
            // Catching the exception clears the interrupt flag, so it is set again before the
            // error is converted to InterruptedIOException, leaving callers able to see the
            // interrupt.
            Thread.currentThread().interrupt();
            throw new InterruptedIOException(e.toString());
        }

        ResponseHolder response = responseRef.get();
        if (response.response != null) {
            return response.response;
        }

        if (response.ioException != null) {
            throw response.ioException;
        }

        // Neither a response nor an IOException was stored, so the holder came from onAuthFailure.
        throw response.authFailureError;
    }

    public ExecutorService getNetworkExecutor() {
        return networkExecutor;
    }

    public ExecutorService getCallbackExecutor() {
        return callbackExecutor;
    }

    public abstract void dispatchRequest(
            Request<?> request,
            Map<String, String> additionalHeaders,
            Callback2 callback);

    /**
     * Built only by the callbacks in performRequest, each filling one field and leaving the other
     * two null.
     */
    public static class ResponseHolder {
        private ResponseHolder(
                @Nullable NetworkResponse2 response,
                @Nullable IOException ioException,
                @Nullable AuthFailureError auth) {
            this.response = response;
            this.ioException = ioException;
            this.authFailureError = auth;
        }

        public NetworkResponse2 response;
        public IOException ioException;
        public AuthFailureError authFailureError;
    }

    public interface Callback2 {
        void onResponse(NetworkResponse2 response);
        void onIoException(IOException e);
        void onAuthFailure(AuthFailureError e);
    }
}
