package com.talratra.guang.adcore.ad.loader.config;

/**
 * Stand-in for an ad network's ids in the company's ad core (com.talratra.guang), which the tree lacks: the
 * network (platform) and the app id, key and secret it gives the app.
 */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    /** The network's bidding type. */
    public Integer bidType;
}
