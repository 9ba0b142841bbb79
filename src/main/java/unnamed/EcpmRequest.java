/*
 * Builds an eCPM JSON request on top of ApiRequester and routes its result to up to two success
 * listeners. A Builder passes the URL, method, params, timeout, retry policy and error listener
 * into an ApiRequester.Builder, and keeps the two success listeners itself. The constructor copies
 * those listeners and installs a wrapper as successListener. buildParams saves the params it
 * produces in cachedParams. createRequest wraps a TimedJsonRequest whose callbacks reach onSuccess
 * or onError, which log through AdLogger and then forward the result. On success the fallback
 * listener receives cachedParams before the main listener receives the response.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EcpmRequest extends ApiRequester {
    /**
     * Is given the request params saved by buildParams, not the server response.
     */
    private final ApiCallbacks.SuccessListener<JSONObject> fallbackListener;
    /**
     * Is given the parsed response JSON.
     */
    private final ApiCallbacks.SuccessListener<JSONObject> listener;
    /**
     * Stays null until buildParams runs. The fallback listener receives whatever value it holds
     * when the success callback fires.
     */
    private JSONObject cachedParams;

    /**
     * Hands the builder's inner ApiRequester.Builder to the superclass, then copies both
     * listeners. The superclass sees only the wrapper assigned to successListener.
     */
    public EcpmRequest(Builder builder) {
        super(Builder.getRequestBuilder(builder));
        this.listener = Builder.getListener(builder);
        this.fallbackListener = Builder.getFallbackListener(builder);
        // Reads both listeners through the static accessors when a success arrives. Order matters
        // here: the fallback listener gets cachedParams before the main listener gets the
        // response. Either call is skipped when its listener is null.
        this.successListener = new ApiCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jSONObject) {
                long startTime = System.currentTimeMillis();
                if (EcpmRequest.getFallbackListener(EcpmRequest.this) != null) {
                    EcpmRequest.getFallbackListener(EcpmRequest.this).onSuccess(EcpmRequest.getCachedParams(EcpmRequest.this));
                }
                if (EcpmRequest.getListener(EcpmRequest.this) != null) {
                    EcpmRequest.getListener(EcpmRequest.this).onSuccess(jSONObject);
                }
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1766547523448L) {
                    System.out.println(costTime + "");
                }
            }
        };
    }

    /**
     * These static accessors let the anonymous wrapper read the private fields. Each returns the
     * field as it is, null included.
     */
    public static JSONObject getCachedParams(EcpmRequest ecpmRequest) {
        long startTime = System.currentTimeMillis();
        JSONObject jSONObject = ecpmRequest.cachedParams;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1766547523449L) {
            System.out.println(costTime + "");
        }
        return jSONObject;
    }

    public static ApiCallbacks.SuccessListener getFallbackListener(EcpmRequest ecpmRequest) {
        long startTime = System.currentTimeMillis();
        ApiCallbacks.SuccessListener<JSONObject> successListener = ecpmRequest.fallbackListener;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1766547523449L) {
            System.out.println(costTime + "");
        }
        return successListener;
    }

    public static ApiCallbacks.SuccessListener getListener(EcpmRequest ecpmRequest) {
        long startTime = System.currentTimeMillis();
        ApiCallbacks.SuccessListener<JSONObject> successListener = ecpmRequest.listener;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1766547523449L) {
            System.out.println(costTime + "");
        }
        return successListener;
    }

    /**
     * Only fallbackListener and listener are stored here. Every other setting is forwarded
     * straight into requestBuilder. Each setter returns this for chaining, and a later setListener
     * or setFallbackListener call replaces the earlier value.
     */
    public static class Builder {
        private ApiCallbacks.SuccessListener<JSONObject> fallbackListener;
        private ApiCallbacks.SuccessListener<JSONObject> listener;
        private final ApiRequester.Builder requestBuilder;

        /**
         * These static getters are what the EcpmRequest constructor uses to read the builder's
         * private state.
         */
        public static ApiCallbacks.SuccessListener getFallbackListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            ApiCallbacks.SuccessListener<JSONObject> successListener = builder.fallbackListener;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1766547523448L) {
                System.out.println(costTime + "");
            }
            return successListener;
        }

        public static ApiRequester.Builder getRequestBuilder(Builder builder) {
            long startTime = System.currentTimeMillis();
            ApiRequester.Builder builder2 = builder.requestBuilder;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1766547523448L) {
                System.out.println(costTime + "");
            }
            return builder2;
        }

        public static ApiCallbacks.SuccessListener getListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            ApiCallbacks.SuccessListener<JSONObject> successListener = builder.listener;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1766547523448L) {
                System.out.println(costTime + "");
            }
            return successListener;
        }

        /**
         * Can be called more than once. Every EcpmRequest built this way is handed the same
         * requestBuilder instance.
         */
        public EcpmRequest build() {
            long startTime = System.currentTimeMillis();
            EcpmRequest ecpmRequest = new EcpmRequest(this);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1766547523448L) {
                System.out.println(costTime + "");
            }
            return ecpmRequest;
        }

        /**
         * Stored in requestBuilder rather than locally, unlike the two success listeners.
         */
        public Builder setErrorListener(ApiCallbacks.ErrorListener errorListener) {
            long startTime = System.currentTimeMillis();
            this.requestBuilder.setErrorListener(errorListener);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1766547523448L) {
                System.out.println(costTime + "");
            }
            return this;
        }

        public Builder setFallbackListener(ApiCallbacks.SuccessListener<JSONObject> successListener) {
            long startTime = System.currentTimeMillis();
            this.fallbackListener = successListener;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1766547523448L) {
                System.out.println(costTime + "");
            }
            return this;
        }

        /**
         * Sets a JSON array body. createRequest logs paramsArray in preference to params when both
         * are present.
         */
        public Builder setJsonArray(JSONArray jSONArray) {
            long startTime = System.currentTimeMillis();
            this.requestBuilder.setParamsArray(jSONArray);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1766547523448L) {
                System.out.println(costTime + "");
            }
            return this;
        }

        public Builder setListener(ApiCallbacks.SuccessListener<JSONObject> successListener) {
            long startTime = System.currentTimeMillis();
            this.listener = successListener;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1766547523448L) {
                System.out.println(costTime + "");
            }
            return this;
        }

        public Builder setMethod(int i) {
            long startTime = System.currentTimeMillis();
            this.requestBuilder.setMethod(i);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1766547523448L) {
                System.out.println(costTime + "");
            }
            return this;
        }

        public Builder setParams(JSONObject jSONObject) {
            long startTime = System.currentTimeMillis();
            this.requestBuilder.setParams(jSONObject);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1766547523448L) {
                System.out.println(costTime + "");
            }
            return this;
        }

        public Builder setRetryPolicy(RequestRetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();
            this.requestBuilder.setRetryPolicy(retryPolicy);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1766547523448L) {
                System.out.println(costTime + "");
            }
            return this;
        }

        public Builder setTimeoutMs(int i) {
            long startTime = System.currentTimeMillis();
            this.requestBuilder.setTimeoutMs(i);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1766547523448L) {
                System.out.println(costTime + "");
            }
            return this;
        }

        public Builder setUrl(String str) {
            long startTime = System.currentTimeMillis();
            this.requestBuilder.setUrl(str);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1766547523448L) {
                System.out.println(costTime + "");
            }
            return this;
        }

        /**
         * requestBuilder is final and created once, so every setter on this Builder writes into
         * the same ApiRequester.Builder.
         */
        public Builder(Context context) {
            this.requestBuilder = ApiRequester.builder(context);
        }
    }

    /**
     * Reached from the TimedJsonRequest error callback, with the string createRequest received.
     * Logging runs only when AdLogger.isEnabled() is true. A null params or volleyError is logged
     * as an empty string instead of throwing. The error then goes to errorListener; when that is
     * null, the failure ends after logging.
     */
    private void onError(String str, VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        if (AdLogger.isEnabled()) {
            AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString(""));
            AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString(""));
            AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + this.method);
            AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + this.url);
            AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + (this.params != null ? this.params.toString() : ""));
            AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + str);
            AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + (volleyError != null ? volleyError.getMessage() : ""));
            AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString(""));
        }
        // Copied to a local so the null check and the call use the same reference.
        ApiCallbacks.ErrorListener errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.onError(volleyError);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1766547523449L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Logs the same way as onError, with the response body in place of the error message. It then
     * hands the response to successListener, which the constructor set to the wrapper that
     * notifies the fallback and main listeners.
     */
    private void onSuccess(String str, JSONObject jSONObject) {
        long startTime = System.currentTimeMillis();
        if (AdLogger.isEnabled()) {
            AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString(""));
            AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString(""));
            AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + this.method);
            AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + this.url);
            AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + (this.params != null ? this.params.toString() : ""));
            AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + str);
            AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + (jSONObject != null ? jSONObject.toString() : ""));
            AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString(""));
        }
        ApiCallbacks.SuccessListener<JSONObject> successListener = this.successListener;
        if (successListener != null) {
            successListener.onSuccess(jSONObject);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1766547523449L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public Request<?> createRequest(final String str, JSONObject jSONObject) {
        long startTime = System.currentTimeMillis();
        TimedJsonRequest timedJsonRequest = new TimedJsonRequest(this.method, this.url, jSONObject, str,
                response -> onSuccess(str, response), volleyError -> onError(str, volleyError), this.mode);
        // A retryPolicy from the builder takes priority. Otherwise a RequestRetryPolicy(30000, 0,
        // 1.0f) is applied, so every request returned from here has a policy passed to Oo8fmxt.
        RequestRetryPolicy policy = this.retryPolicy;
        if (policy != null) {
            timedJsonRequest.Oo8fmxt(policy);
        } else {
            timedJsonRequest.Oo8fmxt(new RequestRetryPolicy(30000, 0, 1.0f));
        }
        // These log calls run without the AdLogger.isEnabled() guard that onSuccess and onError
        // use.
        AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString(""));
        AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString(""));
        AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + this.method);
        AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + this.url);
        // When paramsArray is non-null, params is not logged even if it is also set.
        if (this.paramsArray != null) {
            AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + this.paramsArray.toString());
        } else {
            AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + (this.params != null ? this.params.toString() : ""));
        }
        AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + str);
        AdLogger.verbose(StringCipher.decryptString(""), StringCipher.decryptString(""));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1766547523449L) {
            System.out.println(costTime + "");
        }
        return timedJsonRequest;
    }

    @Override
    public JSONObject buildParams() {
        long startTime = System.currentTimeMillis();
        JSONObject jSONObject = this.cachedParams = super.buildParams();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1766547523449L) {
            System.out.println(costTime + "");
        }
        return jSONObject;
    }
}
