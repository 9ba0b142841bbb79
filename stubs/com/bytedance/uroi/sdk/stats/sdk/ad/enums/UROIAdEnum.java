package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

/** Stand-in for UROI's ad enums (ByteDance's ad-revenue statistics SDK, not served): the ad networks it knows. */
public class UROIAdEnum {
    public enum ADN {
        bytedance_pangle, gdt, baidu, other
    }
}
