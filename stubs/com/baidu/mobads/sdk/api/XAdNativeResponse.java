package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's native ad with video (not served). */
public class XAdNativeResponse extends NativeResponse
{
  XAdNativeResponse(String posId)
  {
    super(posId);
  }

  public void preloadVideoMaterial()
  {
  }
}
