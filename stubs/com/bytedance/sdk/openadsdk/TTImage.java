package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ (Pangle) SDK's ad picture (not served). */
public class TTImage
{
  private final String imageUrl;

  public TTImage(String imageUrl)
  {
    this.imageUrl = imageUrl;
  }

  public String getImageUrl()
  {
    return imageUrl;
  }

  public boolean isValid()
  {
    return imageUrl != null;
  }
}
