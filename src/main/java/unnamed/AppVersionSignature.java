package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Utility class creating a signature based on the app version using the versionCode value in the
 * manifest.
 */
public final class AppVersionSignature {
    private static final String TAG = "AppVersionSignature";
    private static final ConcurrentMap<String, CacheKey2> cache = new ConcurrentHashMap<>();

    private AppVersionSignature() {
        // Utility class.
    }

    @Nullable
    private static PackageInfo getPackageInfo2(@NonNull Context context) {
        PackageInfo info = null;
        try {
            info =
                    context
                            .getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0 /*flags*/);
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure is only logged; null is returned and handled by getVersionString.
            Log.e(TAG, "Cannot resolve info for" + context.getPackageName(), e);
        }
        return info;
    }

    /**
     * Returns a cached signature for the {@code versionCode} of the given application package
     * if it's available, and a random signature if it isn't.
     *
     * @param context any context.
     */
    @NonNull
    public static CacheKey2 getVersionSignature(@NonNull Context context) {
        String packageName = context.getPackageName();

        // Concurrent collision here is fine.
        CacheKey2 result = cache.get(packageName);
        if (result == null) {
            result = createVersionSignature(context);
            // If two threads race, putIfAbsent keeps the first stored key and the loser discards
            // its own, so every caller gets the same key for a package.
            CacheKey2 alternate = cache.putIfAbsent(packageName, result);
            if (alternate != null) {
                result = alternate;
            }
        }

        return result;
    }

    @NonNull
    private static String getVersionString(@Nullable PackageInfo info) {
        // When package info is unavailable, a random UUID is used. It stays stable while cached,
        // but differs after clearCache or a restart.
        return info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
    }

    @NonNull
    private static CacheKey2 createVersionSignature(@NonNull Context context) {
        String versionString = getVersionString(getPackageInfo2(context));
        return new ObjectKey(versionString);
    }

    /**
     * For tests only
     */
    @VisibleForTesting
    public static void clearCache() {
        // The next lookup recomputes the signature and may produce a new random value.
        cache.clear();
    }
}
