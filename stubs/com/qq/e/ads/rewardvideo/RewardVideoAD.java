/*
 * Loads on the main thread's next turn and, shown once after a load, fires every event from show
 * to close at once, where the SDK plays a real video; volumeOn and token are ignored here.
 */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.GdtAd;

import java.util.HashMap;

/** Stand-in for the GDT (Tencent ads) SDK's reward video (not served): shown, it plays through at once and pays. */
public class RewardVideoAD extends GdtAd
{
  private final RewardVideoADListener listener;
  private boolean loaded;
  private boolean shown;
  private ServerSideVerificationOptions options;

  public RewardVideoAD(Context context, String posId, RewardVideoADListener listener)
  {
    super(posId);
    this.listener = listener;
  }

  public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn)
  {
    this(context, posId, listener);
  }

  public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token)
  {
    this(context, posId, listener);
  }

  public void setServerSideVerificationOptions(ServerSideVerificationOptions options)
  {
    this.options = options;
  }

  public void loadAD()
  {
    MAIN.post(() -> {
      if (missing()) {
        listener.onError(noAd());
        return;
      }
      loaded = true;
      listener.onADLoad();
      listener.onVideoCached();
    });
  }

  public boolean hasShown()
  {
    return shown;
  }

  public long getExpireTimestamp()
  {
    return System.currentTimeMillis() + 30 * 60_000L;
  }

  public void showAD()
  {
    showAD(null);
  }

  public void showAD(Activity activity)
  {
    if (!loaded || shown) return;
    shown = true;
    MAIN.post(() -> {
      listener.onADShow();
      listener.onADExpose();
      listener.onVideoComplete();
      listener.onReward(new HashMap<>());
      listener.onADClose();
    });
  }
}
