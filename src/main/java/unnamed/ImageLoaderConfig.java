/*
 * Holds the disk cache and network fetcher that ImageLoader2 turns a url into a bitmap with. The
 * Builder keeps the application context and optional parts, and build() fills any unset part: a
 * FileNameDiskCache over the cache folder's images directory with no reserve folder, and a
 * BaseNetworkFetcher.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** ImageLoader2's disk cache and network fetcher; a picture is fetched once into the cache and read from there. */
public class ImageLoaderConfig {
    private final FileNameDiskCache diskCache;
    private final BaseNetworkFetcher networkFetcher;

    private ImageLoaderConfig(Builder builder) {
        this.diskCache = builder.diskCache != null ? builder.diskCache
                : new FileNameDiskCache(new File(builder.context.getCacheDir(), "images"), null, new FileNameGenerator());
        this.networkFetcher = builder.networkFetcher != null ? builder.networkFetcher : new BaseNetworkFetcher(builder.context);
    }

    Bitmap loadBitmap(String url, boolean cacheEnabled) {
        File file = diskCache.get(url);
        // The thread id keeps two pool threads loading one url from writing the same file, for
        // example images/12345.17.tmp from thread 17.
        File tmp = new File(file.getPath() + "." + Thread.currentThread().getId() + ".tmp");
        try {
            // With the cache off the picture is always fetched, even if a cached file exists, and
            // nothing is written.
            if (!cacheEnabled || !file.exists()) {
                InputStream in = networkFetcher.fetch(url, null);
                if (in == null) return null;
                if (!cacheEnabled) {
                    try (InputStream stream = in) {
                        return BitmapFactory.decodeStream(stream);
                    }
                }
                // The mkdirs result is ignored; if the folder still can't be made, opening the
                // temporary file throws and the catch below returns null.
                file.getParentFile().mkdirs();
                try (InputStream stream = in; OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                Bitmap bitmap = BitmapFactory.decodeFile(tmp.getPath());
                // Only a picture that decodes and is renamed into place stays cached, so bad data
                // is fetched again next time; the decoded bitmap is still returned when the rename
                // fails.
                if (bitmap == null || !tmp.renameTo(file)) tmp.delete();
                return bitmap;
            }
            // Cache hit: a file that fails to decode gives null and stays on disk.
            return BitmapFactory.decodeFile(file.getPath());
        } catch (IOException e) {
            // Read or write failure: the temporary file is removed and the cached file is left as
            // it was.
            tmp.delete();
            return null;
        }
    }

    public static class Builder {
        private final Context context;
        private FileNameDiskCache diskCache;
        private BaseNetworkFetcher networkFetcher;

        public Builder(Context context) {
            // The application context, so a config that lives in ImageLoader2 holds no Activity.
            this.context = context.getApplicationContext();
        }

        public Builder setDiskCache(FileNameDiskCache diskCache) {
            this.diskCache = diskCache;
            return this;
        }

        public Builder setNetworkFetcher(BaseNetworkFetcher networkFetcher) {
            this.networkFetcher = networkFetcher;
            return this;
        }

        public ImageLoaderConfig build() {
            return new ImageLoaderConfig(this);
        }
    }
}
