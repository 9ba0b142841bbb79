/*
 * Handles a JSON message body by launching a web activity. canHandle parses the body, accepts it
 * only when a top-level type string matches the expected value and a nested object is present,
 * then copies fields of that object into Intent extras and starts the activity. It returns true
 * only after startActivity returns; rejected input, malformed JSON or any exception thrown along
 * the way gives false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talratra.guang.pack.activity.YGSdkWebActivity;

import org.json.JSONObject;

public class WebPageIntentHandler extends ChainedHandler {
	@Override
	public boolean canHandle(Context context, String messageBody) {
		long j = java.lang.System.currentTimeMillis();
		try {
			// Malformed JSON throws here and is caught below, giving false.
			JSONObject jsonBody = new JSONObject(messageBody);
			String type = jsonBody.optString(StringDecoder.decode(""));
			JSONObject jsonObj = jsonBody.optJSONObject(StringDecoder.decode(""));
			// Three rejections: empty or missing type, a type that does not match, or no nested
			// object.
			if (TextUtils.isEmpty(type) || !type.equals(StringDecoder.decode("")) || jsonObj == null) {
				long l = java.lang.System.currentTimeMillis() - j;
				if (l > 1766547532178L) {
					java.lang.System.out.println(l + "");
				}
				return false;
			}
			// optInt yields 0 when the key is missing or not numeric.
			int pushBizType = jsonObj.optInt(StringDecoder.decode(""));
			Intent intent = new Intent();
			intent.putExtra(StringDecoder.decode(""), pushBizType);
			intent.putExtra(StringDecoder.decode(""), jsonObj.optString(StringDecoder.decode("")));
			// The URL is read once and stored under two extras, here and further down.
			String url = jsonObj.optString(StringDecoder.decode(""));
			intent.putExtra(StringDecoder.decode(""), url);
			// optBoolean with an explicit default uses it when the key is missing, so absent
			// fields here are true while those with false stay false.
			intent.putExtra(StringDecoder.decode(""), jsonObj.optBoolean(StringDecoder.decode(""), true));
			intent.putExtra(StringDecoder.decode(""), jsonObj.optBoolean(StringDecoder.decode(""), false));
			intent.putExtra(StringDecoder.decode(""), jsonObj.optBoolean(StringDecoder.decode(""), false));
			// optString returns an empty string, not null, when the key is missing.
			intent.putExtra(StringDecoder.decode(""), jsonObj.optString(StringDecoder.decode("")));
			intent.putExtra(StringDecoder.decode(""), jsonObj.optBoolean(StringDecoder.decode(""), false));
			intent.putExtra(StringDecoder.decode(""), jsonObj.optBoolean(StringDecoder.decode(""), false));
			intent.putExtra(StringDecoder.decode(""), jsonObj.optBoolean(StringDecoder.decode(""), false));
			intent.putExtra(StringDecoder.decode(""), jsonObj.optBoolean(StringDecoder.decode(""), true));
			intent.putExtra(StringDecoder.decode(""), jsonObj.optString(StringDecoder.decode("")));
			intent.putExtra(StringDecoder.decode(""), jsonObj.optBoolean(StringDecoder.decode(""), false));
			intent.putExtra(StringDecoder.decode(""), jsonObj.optString(StringDecoder.decode("")));
			intent.putExtra(StringDecoder.decode(""), jsonObj.optString(StringDecoder.decode("")));
			intent.putExtra(StringDecoder.decode(""), jsonObj.optString(StringDecoder.decode("")));
			intent.putExtra(StringDecoder.decode(""), jsonObj.optString(StringDecoder.decode("")));
			intent.putExtra(StringDecoder.decode(""), jsonObj.optString(StringDecoder.decode("")));
			intent.putExtra(StringDecoder.decode(""), jsonObj.optString(StringDecoder.decode("")));
			intent.putExtra(StringDecoder.decode(""), jsonObj.optBoolean(StringDecoder.decode(""), true));
			intent.putExtra(StringDecoder.decode(""), jsonObj.optBoolean(StringDecoder.decode(""), true));
			String parentUrl = jsonObj.optString(StringDecoder.decode(""));
			String parentMode = jsonObj.optString(StringDecoder.decode(""));
			intent.putExtra(StringDecoder.decode(""), parentUrl);
			intent.putExtra(StringDecoder.decode(""), parentMode);
			intent.putExtra(StringDecoder.decode(""), url);
			// NEW_TASK is needed because the context passed in may not be an Activity, and Android
			// requires this flag to start an activity from such a context.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Without a default, optBoolean gives false when the key is missing.
			intent.putExtra(StringDecoder.decode(""), jsonObj.optBoolean(StringDecoder.decode("")));
			// Both helpers run after the explicit extras, so any extras they set with the same
			// keys replace those above.
			ZaiBusinessInner.extractJSONPara(intent, jsonObj);
			ZaiBusinessInner.extractParam(intent, StringDecoder.decode(""), url);
			intent.setClass(context, YGSdkWebActivity.class);
			context.startActivity(intent);
			long l = java.lang.System.currentTimeMillis() - j;
			if (l > 1766547532178L) {
				java.lang.System.out.println(l + "");
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		long l = java.lang.System.currentTimeMillis() - j;
		if (l > 1766547532178L) {
			java.lang.System.out.println(l + "");
		}
		return false;
	}
}
