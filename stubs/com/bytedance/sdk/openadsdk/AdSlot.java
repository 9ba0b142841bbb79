package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ (Pangle) SDK's ad request (not served): the code id and the sizes asked for. */
public class AdSlot
{
  private String codeId;
  private int adCount = 1;
  private float expressWidth;
  private float expressHeight;
  private int imageWidth;
  private int imageHeight;
  private String mediaExtra;
  private String bidAdm;
  private String adId;
  private String creativeId;
  private String ext;
  private boolean autoPlay;
  private boolean supportDeepLink;
  private boolean supportIconStyle;
  private boolean supportRenderControl;
  private String userId;
  private String userData;
  private int orientation;
  private int nativeAdType;
  private int[] externalABVid;
  private int adloadSeq;
  private String primeRit;
  private int adType;
  private TTAdLoadType adLoadType;
  private String rewardName;
  private int rewardAmount;
  private com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot mediationAdSlot;

  public String getCodeId()
  {
    return codeId;
  }

  public int getAdCount()
  {
    return adCount;
  }

  public float getExpressViewAcceptedWidth()
  {
    return expressWidth;
  }

  public float getExpressViewAcceptedHeight()
  {
    return expressHeight;
  }

  public String getMediaExtra()
  {
    return mediaExtra;
  }

  public String getBidAdm()
  {
    return bidAdm;
  }

  public String getAdId() { return adId; }
  public String getCreativeId() { return creativeId; }
  public String getExt() { return ext; }
  public boolean isAutoPlay() { return autoPlay; }
  public int getImgAcceptedWidth() { return imageWidth; }
  public int getImgAcceptedHeight() { return imageHeight; }
  public boolean isSupportDeepLink() { return supportDeepLink; }
  public boolean isSupportIconStyle() { return supportIconStyle; }
  public boolean isSupportRenderConrol() { return supportRenderControl; }
  public String getUserID() { return userId; }
  public String getUserData() { return userData; }
  public int getOrientation() { return orientation; }
  public int getNativeAdType() { return nativeAdType; }
  public int[] getExternalABVid() { return externalABVid; }
  public int getAdloadSeq() { return adloadSeq; }
  public String getPrimeRit() { return primeRit; }
  public int getAdType() { return adType; }
  public TTAdLoadType getAdLoadType() { return adLoadType; }
  public String getRewardName() { return rewardName; }
  public int getRewardAmount() { return rewardAmount; }
  public com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot getMediationAdSlot() { return mediationAdSlot; }

  public static class Builder
  {
    private final AdSlot slot = new AdSlot();

    public Builder setCodeId(String codeId)
    {
      slot.codeId = codeId;
      return this;
    }

    public Builder setSupportDeepLink(boolean supportDeepLink)
    {
      slot.supportDeepLink = supportDeepLink;
      return this;
    }

    public Builder setAdCount(int adCount)
    {
      slot.adCount = adCount;
      return this;
    }

    public Builder setImageAcceptedSize(int width, int height)
    {
      slot.imageWidth = width;
      slot.imageHeight = height;
      return this;
    }

    public Builder setExpressViewAcceptedSize(float width, float height)
    {
      slot.expressWidth = width;
      slot.expressHeight = height;
      return this;
    }

    public Builder setOrientation(int orientation)
    {
      slot.orientation = orientation;
      return this;
    }

    public Builder setMediaExtra(String mediaExtra)
    {
      slot.mediaExtra = mediaExtra;
      return this;
    }

    public Builder setUserID(String userId)
    {
      slot.userId = userId;
      return this;
    }

    public Builder setAdId(String adId) { slot.adId = adId; return this; }
    public Builder setCreativeId(String creativeId) { slot.creativeId = creativeId; return this; }
    public Builder setExt(String ext) { slot.ext = ext; return this; }
    public Builder setIsAutoPlay(boolean autoPlay) { slot.autoPlay = autoPlay; return this; }
    public Builder setExternalABVid(int... externalABVid) { slot.externalABVid = externalABVid; return this; }
    public Builder setAdloadSeq(int adloadSeq) { slot.adloadSeq = adloadSeq; return this; }
    public Builder setPrimeRit(String primeRit) { slot.primeRit = primeRit; return this; }
    public Builder setAdType(int adType) { slot.adType = adType; return this; }
    public Builder setUserData(String userData) { slot.userData = userData; return this; }
    public Builder setAdLoadType(TTAdLoadType adLoadType) { slot.adLoadType = adLoadType; return this; }
    public Builder setMediationAdSlot(com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot mediationAdSlot) { slot.mediationAdSlot = mediationAdSlot; return this; }
    public Builder setRewardName(String rewardName) { slot.rewardName = rewardName; return this; }
    public Builder setRewardAmount(int rewardAmount) { slot.rewardAmount = rewardAmount; return this; }
    public Builder supportRenderControl() { slot.supportRenderControl = true; return this; }
    public Builder setNativeAdType(int nativeAdType) { slot.nativeAdType = nativeAdType; return this; }
    public Builder supportIconStyle() { slot.supportIconStyle = true; return this; }

    public Builder withBid(String bidAdm)
    {
      slot.bidAdm = bidAdm;
      return this;
    }

    /**
     * Each call returns the builder's one slot rather than a new AdSlot, as the real SDK's build
     * does, so setters called after build change slots already handed out.
     */
    public AdSlot build()
    {
      return slot;
    }
  }
}
