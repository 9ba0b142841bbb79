package com.talratra.guang.adcore.ad.data;

/**
 * Stand-in for the high-eCPM position config of the company's ad core (com.talratra.guang), which the tree
 * lacks; the ad-config store keeps it whole.
 */
public class HighEcpmPositionConfigBean {
    /** One position's high-eCPM preload setting. */
    public static class HighEcpmPositionConfigItem {
    }
}
