/*
 * Receives a loaded AdLoader through onLoaded and a completion signal through onDone.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoadListener {
    void onDone();

    void onLoaded(AdLoader adLoader);
}
