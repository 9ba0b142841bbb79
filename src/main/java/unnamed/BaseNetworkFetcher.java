/*
 * Opens a picture's url over HTTP and returns the response stream, which the caller must read and
 * close.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens a picture's url for ImageLoader2. */
public class BaseNetworkFetcher {
    protected final Context context;

    public BaseNetworkFetcher(Context context) {
        this.context = context.getApplicationContext();
    }

    public InputStream fetch(String url, Object extra) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connecting may take 5 s and each read 20 s; a timeout throws an IOException.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(20000);
        return connection.getInputStream();
    }
}
