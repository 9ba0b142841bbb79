/*
 * Maps the network type reported by NetworkUtils to a display string. Each case, including the
 * default, takes its text from StringCipher.decryptString. The whole lookup sits in a try block,
 * so any exception yields a fallback string instead of propagating. The method times itself and
 * prints the elapsed time only past a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkTypeHelper {

    public static String getNetworkTypeText(Context ctx) {
        long startTime = System.currentTimeMillis();
        String text;
        try {
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            switch (networkType) {
                case NETWORK_ETHERNET:
                    text = StringCipher.decryptString("");
                    break;
                case NETWORK_WIFI:
                    text = StringCipher.decryptString("");
                    break;
                case NETWORK_4G:
                    text = StringCipher.decryptString("");
                    break;
                case NETWORK_3G:
                    text = StringCipher.decryptString("");
                    break;
                case NETWORK_2G:
                    text = StringCipher.decryptString("");
                    break;
                case NETWORK_UNKNOWN:
                    text = StringCipher.decryptString("");
                    break;
                case NETWORK_NO:
                    text = StringCipher.decryptString("");
                    break;
                default:
                    text = StringCipher.decryptString("");
                    break;
            }
        } catch (Exception e) {
            // Any failure while querying or mapping the network type lands here, so callers always
            // get a string back.
            text = StringCipher.decryptString("");
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // Only the console output depends on this comparison; the returned text never does.
        if (elapsed > 1766547532357L) {
            System.out.println(elapsed + "");
        }
        return text;
    }
}
