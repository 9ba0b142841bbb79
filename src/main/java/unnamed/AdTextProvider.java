/*
 * Builds request URLs for an ApiClient: toUrl passes a text chosen by network state, the
 * deciphered base URL and the channel name to RequestParams.concatWithTimestamp.
 */
package unnamed;

import android.content.Context;

public class AdTextProvider extends ApiClient {

    public AdTextProvider(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringCipher.decryptString("");
    }

    @Override
    public String toUrl(String channelName) {
        return RequestParams.concatWithTimestamp(
                resolveDefaultText(),
                getBaseUrl(),
                channelName);
    }

    private String resolveDefaultText() {
        INetworkMonitor networkMonitor = ServiceLocator.getService(INetworkMonitor.class);
        // A network type of 0 selects the first deciphered text; any other value selects the
        // second.
        if (networkMonitor.getNetworkType() == 0) {
            return StringCipher.decryptString("");
        } else {
            return StringCipher.decryptString("");
        }
    }
}
