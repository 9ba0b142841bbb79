/*
 * Adds nothing to KsFullScreenAdapter: the constructor hands every argument on unchanged, so this
 * ad type loads and shows as that adapter does.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** Kuaishou's full-screen video (the Kuaishou factory's ad type 7). */
public class KsFullScreenVideoAdapter extends KsFullScreenAdapter {

    public KsFullScreenVideoAdapter(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdContainer adContainer, String positionId) {
        super(context, adRequest, positionConfigItem, adListener, adContainer, positionId);
    }
}
