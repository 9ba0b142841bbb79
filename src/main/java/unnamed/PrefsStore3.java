/*
 * A contract for a string key-value store that has a readiness check against a Context and lookups
 * that fall back to a caller-supplied default.
 */
package unnamed;

import android.content.Context;

public interface PrefsStore3 {
	boolean isReady(Context context);
	void putString(String key, String value);
	String getString(String key, String defaultValue);
}
