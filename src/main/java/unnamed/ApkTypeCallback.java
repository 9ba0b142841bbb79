/*
 * A callback pair that signals the start and the end of a GdtApkType.Type.
 */
package unnamed;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

public interface ApkTypeCallback {
    void onTypeStart(GdtApkType.Type type);
    void onTypeEnd(GdtApkType.Type type);
}
