/*
 * Destination for JSON objects keyed by source id, with separate flush and commit steps.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonSink {

	void put(String sourceId, JSONObject json);
	void flush();
	void commit();
}
