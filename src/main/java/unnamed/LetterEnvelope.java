/*
 * Immutable pair of an envelope string and a body string; the body is parsed into a new JSONObject
 * on each getBodyAsJson call.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public final class LetterEnvelope {
    private final String envelope;
    private final String body;

    public LetterEnvelope(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    public String getEnvelope() {
        return envelope;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>",
                this.envelope, this.body);
    }

    public JSONObject getBodyAsJson() {
        // Returns null for a null or empty body, and also when parsing fails, after passing the
        // error to ErrorLog.
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        JSONObject container = null;
        try {
            container = new JSONObject(body);
        } catch (Exception e) {
            ErrorLog.log(e);
        }
        return container;
    }

    public String getBody() {
        return body;
    }
}
