package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ (Pangle) SDK's "not interested" dialog (not served). */
public class TTAdDislike
{
  public interface DislikeInteractionCallback
  {
    void onShow();

    void onSelected(int position, String value, boolean enforce);

    void onCancel();
  }
}
