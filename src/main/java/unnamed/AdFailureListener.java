package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** Told of a position's config request (AdConfigManager3): the position's config, or why none came. */
public interface AdFailureListener {

    void onFail(int errorCode, String errorMsg);

    void onSuccess(PositionConfigBean positionConfig);
}
