package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's ad picture (not served). */
public class KsImage
{
  private final String imageUrl;

  public KsImage(String imageUrl)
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
