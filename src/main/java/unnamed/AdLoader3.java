/*
 * Contract for an ad loader: SDK setup, per-position readiness checks, fetching results by index
 * or from cache, and impression recording.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdLoader3 {

    boolean isAdReady(String posId);

    @NonNull
    AdLoadResult getAdAt(String posId, int index);

    void initSdk(Context context);

    @NonNull
    AdLoadResult getAdCached(String posId, boolean useCache);

    void recordImpression(String posId, int index);
}
