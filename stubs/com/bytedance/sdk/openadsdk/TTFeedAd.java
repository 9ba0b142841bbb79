package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the CSJ (Pangle) SDK's feed ad (not served): a native ad. */
public class TTFeedAd extends TTNativeAd
{
  TTFeedAd(Context context, AdSlot slot)
  {
    super(context, slot);
  }

  public double getVideoDuration()
  {
    return 0;
  }

  /** The host's own video player for a feed ad: the SDK gives its address and hears of its playing. */
  public interface CustomizeVideo
  {
    String getVideoUrl();

    void reportVideoAutoStart();

    void reportVideoBreak(long position);

    void reportVideoContinue(long position);

    void reportVideoError(long errorCode, int what, int extra);

    void reportVideoFinish();

    void reportVideoPause(long position);

    void reportVideoStart();

    void reportVideoStartError(int code, int what);
  }
}
