package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import com.android.volley.RequestQueue;

import java.io.File;

public class VolleyQueueFactory {
    private static final String CACHE_DIR_NAME = "volley";

    /**
     * Creates a default instance of the worker pool and calls {@link RequestQueue#start()} on it.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue newRequestQueue(Context context) {
        // A null stack selects the default network stack by API level.
        return newRequestQueueWithStack(context, null);
    }

    /**
     * Creates a default instance of the worker pool and calls {@link RequestQueue#start()} on it.
     *
     * @param context  A {@link Context} to use for creating the cache dir.
     * @param stack An {@link HttpStack} to use for the network stack. If null, a default implementation
     *              will be used.
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue newRequestQueueWithStack(Context context, HttpStack stack) {
        BasicNetwork network;
        if (stack == null) {
            // From API 9 on, HurlStack is used. Older devices get AndroidHttpClient with a
            // package-based user agent.
            if (Build.VERSION.SDK_INT >= 9) {
                network = new BasicNetwork(new HurlStack());
            } else {
                // Below API 9, use AndroidHttpClient with a "package/versionCode" user agent.
                String userAgent = "volley/0";
                try {
                    String packageName = context.getPackageName();
                    PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                    // Built as "packageName/versionCode", for example "com.example/12". If the
                    // package lookup fails, "volley/0" is kept.
                    userAgent = packageName + "/" + info.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                }

                network = new BasicNetwork(new HttpClientStack(AndroidHttpClient.newInstance(userAgent)));
            }
        } else {
            // A supplied stack is used as given, whatever the API level.
            network = new BasicNetwork(stack);
        }

        return createQueue(context, network);
    }

    /**
     * 创建默认RequestQueue
     */
    private static RequestQueue createQueue(Context context, NetworkFetcher network) {
        // 为网络请求的缓存,在缓存目录下划分一个 volley子目录
        Context appContext = context.getApplicationContext();
        // The cache directory is resolved on the first get() and reused afterwards. Only the
        // application context is captured, so the caller's context is not retained.
        DiskBasedCache.FileSupplier cacheSupplier = new DiskBasedCache.FileSupplier() {
            private File cacheDir = null;

            @Override
            public File get() {
                if (cacheDir == null) {
                    cacheDir = new File(appContext.getCacheDir(), CACHE_DIR_NAME);
                }
                return cacheDir;
            }
        };

        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheSupplier), network);
        // The returned queue is already started.
        queue.start();

        return queue;
    }

    /**
     * @param context         A {@link Context} to use for creating the cache dir.
     * @param legacyStack     An {@link LegacyHttpStack} to use for the network, or null for default.
     * @return A started {@link RequestQueue} instance.
     */
    @Deprecated
    public static RequestQueue newRequestQueueWithLegacyStack(Context context, LegacyHttpStack legacyStack) {
        // Null falls back to the same default stack selection as newRequestQueueWithStack.
        if (legacyStack == null)
            return newRequestQueueWithStack(context, null);

        BasicNetwork network = new BasicNetwork(legacyStack);

        return createQueue(context, network);
    }


}
