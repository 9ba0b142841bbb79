/*
 * Reports statistics events through the ApiClient base. reportStat wraps the event under one key
 * in a new JSON object, builds a call from getConfig() with the URL from buildUrl, both listeners
 * and method code 1, and starts it. cacheStat sends nothing and hands the event to the
 * StatCacheManager singleton instead.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.statistics.cache.StatCacheManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计上报器
 * <p>
 * 功能： - 发送统计事件到服务器 - 缓存待上报的事件
 */
public class StatReporter extends ApiClient {

	/**
	 * The tag is used only when building the report body throws.
	 */
	private final String TAG = StringCipher.decryptString("");

	public StatReporter(Context context) {
		super(context);
	}

	@Override
	public String getBaseUrl() {
		long startTime = System.currentTimeMillis();

		// The base address is whatever StringCipher.decryptString returns.
		String stringFromEncrypt = StringCipher.decryptString("");

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547531824L) {
			System.out.println(elapsed + "");
		}
		return stringFromEncrypt;
	}

	/**
	 * 上报统计事件
	 *
	 * @param event    事件数据
	 * @param listener 成功回调
	 * @param request  错误回调
	 */
	public void reportStat(JSONObject event, final Callbacks.SuccessCallback<JSONObject> listener,
			final Callbacks.ErrorListener request) {
		long startTime = System.currentTimeMillis();

		String url = buildUrl(StringCipher.decryptString(""));
		try {

			// The event is nested under a single key rather than sent as the body itself, so the
			// server receives an object of the form {key: event}.
			JSONObject returnJson = new JSONObject();
			returnJson.put(StringCipher.decryptString(""), event);

			// The cast assumes getConfig() builds a JsonCall; any other call type throws
			// ClassCastException here.
			HttpClient.JsonCall jsonRequest = (HttpClient.JsonCall) getConfig().setUrl(url).setRequestData(returnJson)
					.setSuccessListener(listener).setErrorListener(request).setMethod(1).build();

			jsonRequest.start();
		} catch (JSONException e) {
			// On a JSONException no request starts and neither listener is called, so the caller
			// gets no callback at all.
			Logger6.errorThrowable(TAG, e);
			e.printStackTrace();
		}

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547531824L) {
			System.out.println(elapsed + "");
		}
	}
	
	/**
	 * 缓存统计事件
	 *
	 * @param event  事件
	 * @param string 事件数据
	 */
	public void cacheStat(String event, JSONObject string) {
		long startTime = System.currentTimeMillis();

		// Storage goes to the StatCacheManager singleton for the context field.
		StatCacheManager.getInstance(context).cacheStat(event, string);

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1766547531824L) {
			System.out.println(elapsed + "");
		}
	}

}
