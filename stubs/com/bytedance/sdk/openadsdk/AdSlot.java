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
      return this;
    }

    public Builder setMediaExtra(String mediaExtra)
    {
      slot.mediaExtra = mediaExtra;
      return this;
    }

    public Builder setUserID(String userId)
    {
      return this;
    }

    public Builder withBid(String bidAdm)
    {
      slot.bidAdm = bidAdm;
      return this;
    }

    public AdSlot build()
    {
      return slot;
    }
  }
}
