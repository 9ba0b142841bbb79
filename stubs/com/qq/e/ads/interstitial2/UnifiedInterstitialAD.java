package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.GdtAd;
import com.qq.e.ads.cfg.VideoOption;

/** Stand-in for the GDT (Tencent ads) SDK's interstitial (not served): shown, it tells opened, exposed, closed. */
public class UnifiedInterstitialAD extends GdtAd
{
  private final UnifiedInterstitialADListener listener;
  private UnifiedInterstitialMediaListener mediaListener;
  private boolean loaded;

  public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener)
  {
    super(posId);
    this.listener = listener;
  }

  public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                               java.util.Map<String, String> params, String token)
  {
    this(activity, posId, listener);
  }

  public void setVideoOption(VideoOption option)
  {
  }

  public void setMediaListener(UnifiedInterstitialMediaListener mediaListener)
  {
    this.mediaListener = mediaListener;
  }

  private void load()
  {
    MAIN.post(() -> {
      if (missing()) {
        listener.onNoAD(noAd());
        return;
      }
      loaded = true;
      listener.onADReceive();
      listener.onVideoCached();
      listener.onRenderSuccess();
    });
  }

  public void loadAD()
  {
    load();
  }

  public void loadFullScreenAD()
  {
    load();
  }

  public boolean isValid()
  {
    return loaded && super.isValid();
  }

  /**
   * The real SDK displays the ad and waits for the user. This stub shows nothing and posts opened,
   * exposed, video start and complete, and closed at once. Before a load has succeeded, it does
   * nothing.
   */
  private void showIt()
  {
    if (!loaded) return;
    MAIN.post(() -> {
      listener.onADOpened();
      listener.onADExposure();
      if (mediaListener != null) {
        mediaListener.onVideoStart();
        mediaListener.onVideoComplete();
      }
      listener.onADClosed();
    });
  }

  public void show()
  {
    showIt();
  }

  public void show(Activity activity)
  {
    showIt();
  }

  public void showFullScreenAD(Activity activity)
  {
    showIt();
  }

  public void close()
  {
    listener.onADClosed();
  }
}
