/*
 * Contract for executing an OkHttp Request into a String, throwing IOException on failure.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;

public interface HttpStringFetcher {
    String execute(Request request) throws IOException;
}
