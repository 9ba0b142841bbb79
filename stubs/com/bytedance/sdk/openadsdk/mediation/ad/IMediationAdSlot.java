package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the CSJ (Pangle) mediation's ad request part (not served): passed through as the host gives it. */
public interface IMediationAdSlot
{
}
