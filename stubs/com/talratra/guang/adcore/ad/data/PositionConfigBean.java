package com.talratra.guang.adcore.ad.data;

/**
 * Stand-in for the ad-position config of the company's ad core (com.talratra.guang), which the tree lacks:
 * a position's id, its strategy id and limit strategy, and whether it was read from the ad-config store.
 */
public class PositionConfigBean {
    private String adPosId;
    private String stgId;
    private String limitStg;
    private boolean configFromCache;

    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
    }

    public void setConfigFromCache(boolean configFromCache) {
        this.configFromCache = configFromCache;
    }

    public String getStgId() {
        return stgId;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public String getLimitStg() {
        return limitStg;
    }

    public void setLimitStg(String limitStg) {
        this.limitStg = limitStg;
    }
}
