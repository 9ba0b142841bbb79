package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * Stand-in for the preload config of the company's ad core (com.talratra.guang), which the tree lacks: how many
 * positions load at once and which positions (with their variant ids) to preload. Read as JSON by its field names.
 */
public class PreLoadBean {
    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;

    /** One position to preload. */
    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
