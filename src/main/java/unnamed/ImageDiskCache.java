/*
 * Image cache on disk whose directory is resolved from the app's cache directory each time the
 * getter is called. By default it uses the folder "image_manager_disk_cache" and a size of
 * 262144000 bytes (250 × 1048576).
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * 磁盘图片缓存
 */
public final class ImageDiskCache extends DiskCache3 {

    public ImageDiskCache(Context context) {
        this(context, "image_manager_disk_cache", 262144000L);
    }

    public ImageDiskCache(Context context, long size) {
        this(context, "image_manager_disk_cache", size);
    }

    public ImageDiskCache(Context context, String name, long size) {
        super(new DiskCache3.CacheDirectoryGetter() {

            @Override
            public File getCacheDirectory() {
                File cacheDir = context.getCacheDir();
                // A null cache directory yields a null directory, and a null name uses the cache
                // directory itself.
                if (cacheDir == null) {
                    return null;
                }
                if (name != null) {
                    return new File(cacheDir, name);
                }
                return cacheDir;
            }
        }, size);
    }


}
