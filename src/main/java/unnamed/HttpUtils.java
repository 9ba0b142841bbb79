/*
 * Supplies one shared OkHttp client, plus helpers that wrap failures as Volley errors for a
 * listener. Requests can carry a TimeoutTag to change the connect timeout and a RetryTag to retry
 * failed responses. A request passes through TimeoutInterceptor first, which may swap in a
 * different connect timeout, then RetryInterceptor, which repeats the call while responses are
 * unsuccessful. The error helpers build the error on the caller's thread and pass the listener
 * call to TaskRunner.execute. describeCode turns a numeric error code into a message string.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * [OkHttp工具类]
 */
public class HttpUtils {

    /**
     * Created on the first getHttpClient call and reused afterwards.
     */
    private static volatile OkHttpClient client;

    /**
     * Attached with Request.Builder.tag so the interceptors can look it up by class; a value of 0
     * or less keeps the client's 20 second connect timeout.
     */
    public static class TimeoutTag {
        public int timeoutMillis;
        public TimeoutTag(int timeoutMillis) { this.timeoutMillis = timeoutMillis; }
    }

    /**
     * retryCount is the number of extra attempts after the first; backoffFactor scales the fixed
     * 2500 ms pause between them.
     */
    public static class RetryTag {
        public int retryCount;
        public float backoffFactor;
        public RetryTag(int retryCount, float backoffFactor) {
            this.retryCount = retryCount;
            this.backoffFactor = backoffFactor;
        }
    }

    public static class RetryInterceptor implements Interceptor {
        private static final long retryDelayMillis = 2500;

        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            long stm = System.currentTimeMillis();
            Request request = chain.request();
            // The first attempt runs outside the try, so an IOException from it reaches the
            // caller; only completed but unsuccessful responses lead to retries.
            Response response = chain.proceed(request);
            if (response == null || !response.isSuccessful()) {
                // Any Throwable in this block, such as an IOException from a retry or an
                // interrupted sleep, is swallowed, and the last response assigned is returned.
                try {
                    RetryTag retryTag = request.tag(RetryTag.class);
                    // Example: retryCount 3 and backoffFactor 1.5 give up to four attempts. The
                    // first retry runs at once, and a 3750 ms pause comes before each of the
                    // second and third; every gap gets the same pause.
                    if (retryTag != null && retryTag.retryCount > 0) {
                        for (int retryNum = 1; retryNum <= retryTag.retryCount; retryNum++) {
                            if (Logger6.isEnabled()) {
                                Logger6.verboseAt(StringDecoder.decode(""), StringDecoder.decode("") + retryNum + StringDecoder.decode("") + retryTag.retryCount, 2);
                            }
                            response = chain.proceed(request);
                            if (response.isSuccessful()) {
                                break;
                            }
                            // No pause follows the last retry, so the final response returns
                            // without waiting.
                            if (retryNum < retryTag.retryCount) {
                                TimeUnit.MILLISECONDS.sleep((long)(retryDelayMillis * retryTag.backoffFactor));
                            }
                        }
                    }
                } catch (Throwable ignore) { }
            }
            long stv = System.currentTimeMillis();
            if (stv - stm > 1766547536824L) {
                System.out.println((stv - stm) + "");
            }
            return response;
        }
    }

    public static class TimeoutInterceptor implements Interceptor {

        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            long stm = System.currentTimeMillis();
            Request request = chain.request();
            try {
                TimeoutTag timeoutTag = request.tag(TimeoutTag.class);
                if (timeoutTag != null && timeoutTag.timeoutMillis > 0) {
                    // The adjusted chain is the one that proceeds below, so the new connect
                    // timeout also applies to attempts made by RetryInterceptor further down the
                    // chain.
                    chain = chain.withConnectTimeout(timeoutTag.timeoutMillis, TimeUnit.MILLISECONDS);
                }
                if (Logger6.isEnabled()) {
                    RetryTag retryTag = request.tag(RetryTag.class);
                    Logger6.verboseAt(StringDecoder.decode(""), StringDecoder.decode("") + (timeoutTag == null ? 0 : timeoutTag.timeoutMillis) + StringDecoder.decode("") + (retryTag == null ? 0 : retryTag.retryCount), 2);
                }
            } catch (Throwable ignore) { }
            // Runs outside the try, so a failure while reading the tags still lets the request go
            // ahead; the chain is unchanged if the failure came before the swap.
            Response response = chain.proceed(chain.request());
            long stv = System.currentTimeMillis();
            if (stv - stm > 1766547536825L) {
                System.out.println((stv - stm) + "");
            }
            return response;
        }
    }

    public static OkHttpClient getHttpClient() {
        long stm = System.currentTimeMillis();
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(20000, TimeUnit.MILLISECONDS);
            builder.readTimeout(20000, TimeUnit.MILLISECONDS);
            builder.writeTimeout(20000, TimeUnit.MILLISECONDS);
            // OkHttp's own retry on connection failures is separate from RetryInterceptor, which
            // acts on unsuccessful HTTP responses.
            builder.retryOnConnectionFailure(true);
            // Interceptors run in the order added, so the timeout is set before any retry happens.
            builder.addInterceptor(new TimeoutInterceptor());
            builder.addInterceptor(new RetryInterceptor());
            client = builder.build();
        }
        long stv = System.currentTimeMillis();
        if (stv - stm > 1766547536825L) {
            System.out.println((stv - stm) + "");
        }
        return client;
    }

    public static void deliverParseError(final Callbacks.ErrorListener listener, Throwable error) {
        long stm = System.currentTimeMillis();
        if (Logger6.isEnabled()) {
            // The stack trace is printed whenever logging is enabled, even if no listener is
            // given.
            error.printStackTrace();
        }
        if (listener != null) {

            VolleyError volleyError = new ParseError(error);
            // Copying the stack trace makes the ParseError show where the original error was
            // thrown.
            volleyError.setStackTrace(error.getStackTrace());
            TaskRunner.execute(() -> {
                long stm_r = System.currentTimeMillis();
                listener.onError(volleyError);
                long stv_r = System.currentTimeMillis();
                if (stv_r - stm_r > 1766547536825L) {
                    System.out.println((stv_r - stm_r) + "");
                }
            });
        }
        long stv = System.currentTimeMillis();
        if (stv - stm > 1766547536825L) {
            System.out.println((stv - stm) + "");
        }
    }

    public static void deliverServerError(final Callbacks.ErrorListener listener, int errorCode, String msg) {
        long stm = System.currentTimeMillis();
        // With a null listener the error is neither built nor delivered.
        if (listener != null) {

            YGServerError volleyError = new YGServerError();
            volleyError.setErrorCode(errorCode);
            volleyError.setMessage(msg);
            TaskRunner.execute(() -> {
                long stm_r = System.currentTimeMillis();
                listener.onError(volleyError);
                long stv_r = System.currentTimeMillis();
                if (stv_r - stm_r > 1766547536825L) {
                    System.out.println((stv_r - stm_r) + "");
                }
            });
        }
        long stv = System.currentTimeMillis();
        if (stv - stm > 1766547536825L) {
            System.out.println((stv - stm) + "");
        }
    }

    /**
     * Codes 0, 2, 3, 4 and 7 have their own strings; every other code, including 1, 5 and 6, gets
     * the default one.
     */
    public static String describeCode(int errorCode) {

        long stm = System.currentTimeMillis();
        switch (errorCode) {
            case 0:
                String ft = StringDecoder.decode("");
                long stt = System.currentTimeMillis();
                if (stt - stm > 1766547536825L) {
                    System.out.println((stt - stm) + "");
                }
                return ft;
            case 2:
                String ltr_s = StringDecoder.decode("");
                long stv_s = System.currentTimeMillis();
                if (stv_s - stm > 1766547536825L) {
                    System.out.println((stv_s - stm) + "");
                }
                return ltr_s;
            case 3:
                String ce = StringDecoder.decode("");
                long stv_ce = System.currentTimeMillis();
                if (stv_ce - stm > 1766547536825L) {
                    System.out.println((stv_ce - stm) + "");
                }
                return ce;
            case 4:
                String un = StringDecoder.decode("");
                long stv_un = System.currentTimeMillis();
                if (stv_un - stm > 1766547536825L) {
                    System.out.println((stv_un - stm) + "");
                }
                return un;
            case 7:
                String nc = StringDecoder.decode("");
                long stv_nc = System.currentTimeMillis();
                if (stv_nc - stm > 1766547536825L) {
                    System.out.println((stv_nc - stm) + "");
                }
                return nc;
            default:
                String d = StringDecoder.decode("");
                long stv_d = System.currentTimeMillis();
                if (stv_d - stm > 1766547536825L) {
                    System.out.println((stv_d - stm) + "");
                }
                return d;
        }
    }
}
