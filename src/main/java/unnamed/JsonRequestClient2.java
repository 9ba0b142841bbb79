/*
 * Sends POST requests carrying JSON to endpoints relative to a decrypted base URL, each built
 * through the request builder that ApiClient.getConfig() returns. Every method first forms the URL
 * with RequestParams.concatWithTimestamp from the account state, a decrypted constant and one of
 * the key fields below, then builds the call and starts it at once. Three methods hand results to
 * callbacks the caller passes in. reportEvent installs its own listeners, and these do nothing
 * with the outcome.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All requests go through the builder inherited from ApiClient. This class adds only the URL
 * choice, the body and the listeners.
 */
public class JsonRequestClient2 extends ApiClient {
	private static final String reserveKey = StringCipher.decryptString("");
	/**
	 * Each key is passed as the last argument to concatWithTimestamp, one per method: emptyBodyKey
	 * for postEmpty, signKey for postJson, keyedSignKey for postSigned, eventKey for reportEvent.
	 */
	private static final String emptyBodyKey = StringCipher.decryptString("");
	private static final String signKey = StringCipher.decryptString("");
	private static final String eventKey = StringCipher.decryptString("");
	private static final String keyedSignKey = StringCipher.decryptString("");

	public JsonRequestClient2(Context context) {
		super(context);
	}

	/**
	 * Returns a decrypted constant in place of ApiClient's base URL.
	 */
	@Override
	public String getBaseUrl() {
		long currentTimeMillis = System.currentTimeMillis();
		String string = StringCipher.decryptString("");
		long currentTimeMillis2 = System.currentTimeMillis();
		long nn = currentTimeMillis2 - currentTimeMillis;
		if (nn > 1766547525525L) {
			System.out.println(nn + "");
		}
		return string;
	}

	/**
	 * Builds a two-field body from key and val. If a put throws, the stack trace is printed and
	 * the request is still sent with whatever fields were already added.
	 */
	public void postJson(String key, String val, Callbacks.SuccessCallback<JSONObject> onSuccess,
			Callbacks.ErrorListener onError) {
		long currentTimeMillis = System.currentTimeMillis();
		JSONObject data = new JSONObject();
		try {
			data.put(StringCipher.decryptString(""), key);
			data.put(StringCipher.decryptString(""), val);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The URL is rebuilt on every call, so the timestamp part differs from request to request.
		String stamp = RequestParams.concatWithTimestamp(RequestParams.getAccountState(),
				StringCipher.decryptString(""), signKey);

		((HttpClient.JsonCall) getConfig().url(stamp).body(data)
			.listener(onSuccess).errorListener(onError).method(Request.Method.POST).build())
			.start();
		long currentTimeMillis2 = System.currentTimeMillis();
		long nn = currentTimeMillis2 - currentTimeMillis;
		if (nn > 1766547525525L) {
			System.out.println(nn + "");
		}
	}

	/**
	 * Same flow as postJson, but sends a null body, so only the URL and its key differ.
	 */
	public void postEmpty(Callbacks.SuccessCallback<JSONObject> onSuccess,
			Callbacks.ErrorListener onError) {
		long currentTimeMillis = System.currentTimeMillis();
		String stamp = RequestParams.concatWithTimestamp(RequestParams.getAccountState(),
				StringCipher.decryptString(""), emptyBodyKey);

		((HttpClient.JsonCall) getConfig().url(stamp).body(null).listener(onSuccess)
			.errorListener(onError).method(Request.Method.POST).build()).start();
		long currentTimeMillis2 = System.currentTimeMillis();
		long nn = currentTimeMillis2 - currentTimeMillis;
		if (nn > 1766547525525L) {
			System.out.println(nn + "");
		}
	}

	/**
	 * Same shape as postJson, with alg and payload as the two body fields and keyedSignKey in the
	 * URL.
	 */
	public void postSigned(String alg, String payload, Callbacks.SuccessCallback<JSONObject> onSuccess,
			Callbacks.ErrorListener onError) {
		long currentTimeMillis = System.currentTimeMillis();
		JSONObject data = new JSONObject();
		try {
			data.put(StringCipher.decryptString(""), alg);
			data.put(StringCipher.decryptString(""), payload);
		} catch (Exception e) {
			e.printStackTrace();
		}

		String stamp = RequestParams.concatWithTimestamp(RequestParams.getAccountState(),
				StringCipher.decryptString(""), keyedSignKey);

		((HttpClient.JsonCall) getConfig().url(stamp).body(data)
			.listener(onSuccess).errorListener(onError).method(Request.Method.POST).build())
			.start();
		long currentTimeMillis2 = System.currentTimeMillis();
		long nn = currentTimeMillis2 - currentTimeMillis;
		if (nn > 1766547525525L) {
			System.out.println(nn + "");
		}
	}

	/**
	 * Sends without taking callbacks from the caller, so the caller learns neither success nor
	 * failure.
	 */
	public void reportEvent(String timestamp, String payload) {
		long currentTimeMillis = System.currentTimeMillis();
		String stamp = RequestParams.concatWithTimestamp(RequestParams.getAccountState(),
				StringCipher.decryptString(""), eventKey);
		JSONObject data = new JSONObject();
		try {
			// A JSONException from either put is dropped without a trace, unlike the other
			// methods, and the request still goes out.
			data.put(StringCipher.decryptString(""), timestamp);
			data.put(StringCipher.decryptString(""), payload);
		} catch (JSONException e) {
		}

		((HttpClient.JsonCall) getConfig().url(stamp).body(data).listener(new Callbacks.SuccessCallback() {
				public void handleResponse(JSONObject response) {
					long currentTimeMillis = System.currentTimeMillis();
					long currentTimeMillis2 = System.currentTimeMillis();
					long nn = currentTimeMillis2 - currentTimeMillis;
					if (nn > 1766547525524L) {
						System.out.println(nn + "");
					}
				}

				@Override
				public void onSuccess(Object arg0) {
					long currentTimeMillis = System.currentTimeMillis();
					handleResponse((JSONObject) arg0);
					long currentTimeMillis2 = System.currentTimeMillis();
					long nn = currentTimeMillis2 - currentTimeMillis;
					if (nn > 1766547525524L) {
						System.out.println(nn + "");
					}
				}
			}).errorListener(new Callbacks.ErrorListener() {
				@Override
				public void onError(VolleyError error) {
					long currentTimeMillis = System.currentTimeMillis();
					long currentTimeMillis2 = System.currentTimeMillis();
					long nn = currentTimeMillis2 - currentTimeMillis;
					if (nn > 1766547525524L) {
						System.out.println(nn + "");
					}
				}
			}).method(Request.Method.POST).build()).start();
		long currentTimeMillis2 = System.currentTimeMillis();
		long nn = currentTimeMillis2 - currentTimeMillis;
		if (nn > 1766547525525L) {
			System.out.println(nn + "");
		}
	}
}
