package com.talratra.guang.adcore.ad.loader.config;

/**
 * Stand-in for a product position's mapping of the company's ad core (com.talratra.guang), which the tree lacks: the
 * ad position that serves a product id. Read as JSON by its field names.
 */
public class AdProdID2PosAdIDBean {
    public String productID;
    public String positionId;
}
