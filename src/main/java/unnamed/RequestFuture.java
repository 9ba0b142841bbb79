package unnamed;

import android.os.SystemClock;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A Future that represents a Volley request.
 *
 * Used by providing as your response and error listeners. For example:
 * <pre>
 * RequestFuture&lt;JSONObject&gt; future = RequestFuture.newFuture();
 * MyRequest request = new MyRequest(URL, future, future);
 *
 * // If you want to be able to cancel the request:
 * future.setRequest(requestQueue.add(request));
 *
 * // Otherwise:
 * requestQueue.add(request);
 *
 * try {
 *   JSONObject response = future.get();
 *   // Do something with response
 * } catch (InterruptedException e) {
 *   // Handle interruption
 * } catch (ExecutionException e) {
 *   // Handle execution Exception
 * } catch (TimeoutException e) {
 *   // Handle timeout Exception
 * }
 * </pre>
 *
 * @param <T> The type of parsed response this future expects.
 */
public class RequestFuture<T> implements Future<T>, ResponseListeners.SuccessCallback<T>, ResponseListeners.ErrorListener {

    private Request<?> request;
    private boolean done = false;
    private T result;
    private VolleyError error;

    private RequestFuture() {

    }

    /**
     * Shared wait used by get() and get(long timeout, TimeUnit unit).
     * A null timeout (in milliseconds) waits until the request is done.
     */
    private synchronized T awaitResult(Long unit) throws InterruptedException, ExecutionException, TimeoutException {
        // An error wins over a result: it is checked first, both here and after waiting.
        if(error != null) {
            throw new ExecutionException(error);
        }

        if (done) {
            return result;
        }

        // wait(0) blocks with no limit. The loop re-checks because wait can return without a
        // notify.
        if(unit == null){
            while (!isDone()) {
                wait(0);
            }
        }else if(unit > 0){
            // The remaining time is recomputed after each wake-up, and uptimeMillis is not moved
            // by wall-clock changes. A zero or negative timeout skips waiting.
            long now = SystemClock.uptimeMillis();
            long deadline = now + unit;
            while (!isDone() && now < deadline) {
                wait(deadline - now);
                now = SystemClock.uptimeMillis();
            }
        }


        if(error != null) {
            throw new ExecutionException(error);
        }

        // Leaving the wait with neither result nor error ends in CancellationException after
        // cancellation, else in TimeoutException.
        if (done){
            return result;
        }else if (isCancelled()){
            throw new CancellationException();
        }else{
            throw new TimeoutException();
        }

    }

    /**
     * Creates a new RequestFuture for use with a VolleyRequest
     */
    public static <E> RequestFuture<E> newFuture() {
        return new RequestFuture<E>();
    }

    public void setRequest(Request<?> request) {
        this.request = request;
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        // Returns false until setRequest is called. mayInterruptIfRunning is ignored.
        if (request == null) {
            return false;
        }

        if (!isDone()) {
            request.cancel();
            notifyAll();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        try {
            return awaitResult(null);
        } catch (TimeoutException e) {
            // Should not reach here
            throw new AssertionError(e);
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // Truncates to whole milliseconds, so 999 microseconds becomes 0 and does not wait at all.
        long duration_ms = TimeUnit.MILLISECONDS.convert(timeout, unit);
        return awaitResult(duration_ms);
    }

    @Override
    public boolean isCancelled() {
        // The field is read once, so the null check and the call use the same request.
        Request<?> current = request;
        if (current == null) {
            return false;
        }
        return current.isCanceled();
    }

    @Override
    public synchronized boolean isDone() {
        return done || error != null || isCancelled();
    }

    @Override
    public synchronized void onErrorResponse(VolleyError error) {
        this.error = error;
        notifyAll();
    }

    @Override
    public synchronized void onResponse(T response) {
        this.done = true;
        this.result = response;
        // Wakes every thread blocked in awaitResult.
        notifyAll();
    }
}
