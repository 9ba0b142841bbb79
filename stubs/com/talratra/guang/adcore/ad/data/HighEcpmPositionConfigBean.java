package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * Stand-in for the high-eCPM position config of the company's ad core (com.talratra.guang), which the tree
 * lacks; the ad-config store keeps it whole: the high-eCPM pools for a config that came and for one that failed, and
 * the bottom pools likewise, each pool a position's config. Read as JSON by its field names.
 */
public class HighEcpmPositionConfigBean {
    public List<HighEcpmPositionConfigItem> poolConfigs;
    public List<HighEcpmPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /**
     * One position's high-eCPM preload setting: the position's config (its pool is the config's adPoolId), how many
     * loaded ads the pool keeps at least, and the retry delay that grows from minDuration to maxDuration seconds over
     * stepCount attempts.
     */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public int minCacheCount;
        public int stepCount;
        public int minDuration;
        public int maxDuration;
    }
}
