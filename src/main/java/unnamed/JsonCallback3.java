/*
 * Callback that receives a JSON result.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonCallback3 {
    void onResult(JSONObject json);
}
