/*
 * One shared loader that fetches pictures on a two-thread pool and hands results back through a
 * main-looper Handler. Both load paths use the config given to setConfig, or a fresh default one
 * when none is set, and call its loadBitmap off the main thread. The cache is used unless the
 * options turn it off.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The ads' image loader: fetches a picture by its url off the main thread (through the disk cache and network fetcher
 * of the config that ImageLoaderHelper.setupImageLoader sets) and shows it in an ImageView.
 */
public class ImageLoader2 {
    private static final ImageLoader2 INSTANCE = new ImageLoader2();
    /**
     * At most two pictures are fetched at once; further requests wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read at each call, so setConfig affects only loads started after it.
     */
    private ImageLoaderConfig config;

    public static ImageLoader2 getInstance() {
        return INSTANCE;
    }

    public void setConfig(ImageLoaderConfig config) {
        this.config = config;
    }

    public void load(String url, ImageView imageView, EventListener2 options) {
        displayImage(url, imageView, options);
    }

    public void load(String url, EventListener2 options, ImageLoadingListener listener) {
        if (TextUtils.isEmpty(url)) return;
        // Without a set config, each call builds its own default, backed by the same cache folder.
        ImageLoaderConfig config = this.config != null ? this.config
                : new ImageLoaderConfig.Builder(AppBootstrap.getApplication()).build();
        executor.execute(() -> {
            // Null options mean the cache is used.
            Bitmap bitmap = config.loadBitmap(url, options == null || options.isCacheEnabled());
            mainHandler.post(() -> {
                // Runs on the main thread; any null bitmap is reported as IO_ERROR with no cause,
                // whatever went wrong.
                if (bitmap != null) listener.onLoadingComplete(url, null, bitmap);
                else listener.onLoadingFailed(url, null, new FailReason(FailReason.FailType.IO_ERROR, null));
            });
        });
    }

    public void displayImage(String url, ImageView imageView, EventListener2 options) {
        if (imageView == null || TextUtils.isEmpty(url)) return;
        ImageLoaderConfig config = this.config != null ? this.config
                : new ImageLoaderConfig.Builder(imageView.getContext()).build();
        executor.execute(() -> {
            Bitmap bitmap = config.loadBitmap(url, options == null || options.isCacheEnabled());
            // On failure the view keeps its current picture and nothing is told.
            if (bitmap != null) mainHandler.post(() -> imageView.setImageBitmap(bitmap));
        });
    }
}
