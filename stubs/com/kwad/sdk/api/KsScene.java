package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's ad request (not served): the position id, how many ads, a bid response. */
public class KsScene
{
  private final long posId;
  private final int adNum;
  private final String bidResponse;
  private final java.util.Map<String, String> rewardCallbackExtraData;

  private KsScene(Builder builder)
  {
    posId = builder.posId;
    adNum = builder.adNum;
    bidResponse = builder.bidResponse;
    rewardCallbackExtraData = builder.rewardCallbackExtraData;
  }

  public java.util.Map<String, String> getRewardCallbackExtraData()
  {
    return rewardCallbackExtraData;
  }

  public long getPosId()
  {
    return posId;
  }

  public int getAdNum()
  {
    return adNum;
  }

  public String getBidResponse()
  {
    return bidResponse;
  }

  public static class Builder
  {
    private final long posId;
    private int adNum = 1;
    private String bidResponse;
    private java.util.Map<String, String> rewardCallbackExtraData;

    public Builder(long posId)
    {
      this.posId = posId;
    }

    public Builder adNum(int adNum)
    {
      this.adNum = adNum;
      return this;
    }

    public Builder setBidResponse(String bidResponse)
    {
      this.bidResponse = bidResponse;
      return this;
    }

    public Builder rewardCallbackExtraData(java.util.Map<String, String> extraData)
    {
      this.rewardCallbackExtraData = extraData;
      return this;
    }

    /**
     * The real builder passes width and height on with the request, but this stub ignores both
     * here.
     */
    public Builder width(int width)
    {
      return this;
    }

    public Builder height(int height)
    {
      return this;
    }

    public KsScene build()
    {
      return new KsScene(this);
    }
  }
}
