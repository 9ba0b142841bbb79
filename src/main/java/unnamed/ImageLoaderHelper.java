/*
 * Sets up the shared ImageLoader2 singleton with a disk cache under InitHub.INSTANCE.cacheDir, a
 * custom cache file naming rule and a network fetcher that turns IO failures into null streams.
 * setupImageLoader builds that config, installs it, then gives BodyCodec the same directory, so
 * both work against one cache location. A prebuilt EventListener2 with debug logging and caching
 * enabled is kept for callers, and hasStoragePermission picks which storage permissions to check
 * from the API level and target SDK. Every method wraps its body in try/finally, measuring
 * wall-clock time and printing it only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片加载封装
 */
public class ImageLoaderHelper {
    /**
     * Built once at class load, so every getDefaultConfig call returns this same instance.
     */
    private static final EventListener2 defaultConfig = new EventListener2.Builder().setDebugLogEnabled(true).setCacheEnabled(true).build();

    /**
     * 获取默认配置
     */
    public static EventListener2 getDefaultConfig() {
        long startTimeInMs1 = System.currentTimeMillis();
        try {
            return defaultConfig;
        } finally {
            // The finally block runs on every exit path, including the early return, so the timing
            // check always happens.
            long endTimeInMs1 = System.currentTimeMillis();
            long elapsedTimeInMs1 = endTimeInMs1 - startTimeInMs1;
            if (elapsedTimeInMs1 > 1766547536820L) {
                System.out.println(elapsedTimeInMs1 + "");
            }
        }
    }

    public static void setupImageLoader(Context context) {
        long startTimeInMs1 = System.currentTimeMillis();
        try {
            // Each cache key starts from the superclass key for the URI plus a fixed suffix.
            ImageLoaderConfig imageLoaderConfig = new ImageLoaderConfig.Builder(context).setDiskCache(new FileNameDiskCache(new File(InitHub.INSTANCE.cacheDir), null, new FileNameGenerator() {
                @Override
                public String generate(String imageUri) {
                    long startTimeInMs2 = System.currentTimeMillis();
                    try {
                        // A null or empty URI skips super.generate entirely and yields only the
                        // fixed string.
                        if (imageUri != null && !TextUtils.isEmpty(imageUri)) {
                            Uri uri = Uri.parse(imageUri);
                            String lastPathSegment2 = uri.getLastPathSegment();
                            // getLastPathSegment returns null when the URI has no path segments,
                            // such as a bare host, which falls through to the plain key below.
                            if (lastPathSegment2 != null) {
                                String filename = BodyCodec.decodeSegment(lastPathSegment2);
                                if (filename == null || filename.equals(lastPathSegment2)) {
                                    return super.generate(imageUri) + StringCipher.decryptString("");
                                } else {
                                    return super.generate(imageUri) + StringCipher.decryptString("") + lastPathSegment2;
                                }
                            }
                            return super.generate(imageUri) + StringCipher.decryptString("");
                        }
                        return StringCipher.decryptString("");
                    } finally {
                        long endTimeInMs2 = System.currentTimeMillis();
                        long elapsedTimeInMs2 = endTimeInMs2 - startTimeInMs2;
                        if (elapsedTimeInMs2 > 1766547536820L) {
                            System.out.println(elapsedTimeInMs2 + "");
                        }
                    }
                }
            })).setNetworkFetcher(new BaseNetworkFetcher(context) {
                @Override
                public InputStream fetch(String url, Object extra) throws IOException {
                    long startTimeInMs2 = System.currentTimeMillis();
                    InputStream inputStream2;
                    try {
                        // An IOException from the base fetcher is swallowed and null is returned,
                        // so the loader sees a null stream rather than an exception.
                        inputStream2 = super.fetch(url, extra);
                    } catch (IOException e) {
                        return null;
                    } finally {
                        long endTimeInMs2 = System.currentTimeMillis();
                        long elapsedTimeInMs2 = endTimeInMs2 - startTimeInMs2;
                        if (elapsedTimeInMs2 > 1766547536820L) {
                            System.out.println(elapsedTimeInMs2 + "");
                        }
                    }
                    return inputStream2;
                }
            }).build();
            // Installs the config on the singleton before BodyCodec is pointed at the same cache
            // directory.
            ImageLoader2.getInstance().setConfig(imageLoaderConfig);
            BodyCodec.setCacheDir(InitHub.INSTANCE.cacheDir);
        } finally {
            long endTimeInMs1 = System.currentTimeMillis();
            long elapsedTimeInMs1 = endTimeInMs1 - startTimeInMs1;
            if (elapsedTimeInMs1 > 1766547536820L) {
                System.out.println(elapsedTimeInMs1 + "");
            }
        }
    }

    /**
     * 判断是否已经获取SD卡读写权限
     */
    private static boolean hasStoragePermission(Context context) {
        long startTimeInMs1 = System.currentTimeMillis();
        try {
            // TIRAMISU is API 33.
            boolean isNewAndroid = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
            boolean targetSdk33 = isNewAndroid && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU;
            // With a target SDK of 33 or higher, one permission is enough. Otherwise both
            // permissions must be granted. The checks use AppContext.getContext(), and the context
            // argument is only read for targetSdkVersion.
            if (isNewAndroid && targetSdk33) {
                return ContextCompat.checkSelfPermission(AppContext.getContext(), StringCipher.decryptString("")) == PackageManager.PERMISSION_GRANTED;
            } else {
                return ContextCompat.checkSelfPermission(AppContext.getContext(), StringCipher.decryptString("")) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(AppContext.getContext(), StringCipher.decryptString("")) == PackageManager.PERMISSION_GRANTED;
            }
        } finally {
            long endTimeInMs1 = System.currentTimeMillis();
            long elapsedTimeInMs1 = endTimeInMs1 - startTimeInMs1;
            if (elapsedTimeInMs1 > 1766547536820L) {
                System.out.println(elapsedTimeInMs1 + "");
            }
        }
    }
}
