/*
 * Passes each JSON message to the wrapped handler, returning false when there is none, and prints
 * the call's elapsed milliseconds only when it exceeds a fixed threshold.
 */
package unnamed;

import org.json.JSONObject;

public class DelegatingFilter implements JsonHandler {

    private final JsonHandler delegate;

    public DelegatingFilter(JsonHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean handleJson(String channelName, JSONObject jo) {
        long mmStart = System.currentTimeMillis();

        boolean tmp = delegate != null && delegate.handleJson(channelName, jo);

        long mmEnd = System.currentTimeMillis();
        long mmElapsed = mmEnd - mmStart;
        if (mmElapsed > 1766547523455L) {
            System.out.println(mmElapsed + "ms)");
        }
        return tmp;
    }
}
