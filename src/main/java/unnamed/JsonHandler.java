/*
 * Callback that takes a JSON object tagged with a source id and returns a boolean.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonHandler {
	boolean handleJson(String sourceId, JSONObject json);
}
