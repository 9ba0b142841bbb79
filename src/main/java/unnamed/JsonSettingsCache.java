/*
 * Ad loader subclass that takes its request path from the value stored under a fixed key through
 * readString; its result, flush and commit overrides only hand off to the parent.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class JsonSettingsCache extends AbstractAdLoader {

    public JsonSettingsCache(Context context) {
        super(context);
    }

    private static final String settingsName = StringCipher.decryptString("");

    @Override
    public void onResult(JSONObject content) {
        super.onResult(content);
    }


    @Override
    public void flush() {
        super.flush();
    }

    @Override
    public String getRequestPath() {
         return readString(settingsName);
    }

    @Override
    public void commit() {
        super.commit();
    }
}
