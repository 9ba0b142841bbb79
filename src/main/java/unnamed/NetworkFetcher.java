/*
 * Contract for performing a Volley Request into a NetworkResponse, throwing VolleyError on
 * failure.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public interface NetworkFetcher {
    NetworkResponse performRequest(Request<?> request) throws VolleyError;
}
