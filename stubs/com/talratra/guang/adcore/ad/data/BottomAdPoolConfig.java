package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * Stand-in for the bottom ad pools' config of the company's ad core (com.talratra.guang), which the tree lacks: the
 * pools that load while a position's config came (success) and those that load when it failed (error), each pool a
 * position's config. Read as JSON by its field names.
 */
public class BottomAdPoolConfig {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;

    public BottomAdPoolConfig() {
    }

    public BottomAdPoolConfig(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }

    /** One bottom pool: a position's config. */
    public static class BottomAdPoolConfigItem extends PositionConfigBean {
    }

    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
        /** How many loaded ads the pool keeps at least. */
        public int minCacheAdCount;
    }

    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
        /** Why the position's config failed. */
        public String errorMsg;
    }
}
