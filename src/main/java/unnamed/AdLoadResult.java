package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * A position's preset config as the preset store (AdLoader3, AdConfigManager) finds it: whether one was found, the
 * config, and whether it is a preload.
 */
public class AdLoadResult {
    public boolean success = true;
    public boolean preload;
    private PositionConfigBean positionConfig;

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    public PositionConfigBean getPositionConfig() {
        return positionConfig;
    }
}
