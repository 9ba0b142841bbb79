/*
 * Fetches on the main thread's next turn and, when shown, puts a blank view in the container and
 * ends at once, ignoring the timeout.
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.GdtAd;

/** Stand-in for the GDT (Tencent ads) SDK's splash (not served): fetched, then shown in a container it fills and ends. */
public class SplashAD extends GdtAd
{
  private final Context context;
  private final SplashADListener listener;
  private boolean loaded;

  public SplashAD(Context context, String posId, SplashADListener listener, int timeout)
  {
    super(posId);
    this.context = context;
    this.listener = listener;
  }

  public SplashAD(Context context, String posId, SplashADListener listener, int timeout, String token)
  {
    this(context, posId, listener, timeout);
  }

  public void fetchAdOnly()
  {
    MAIN.post(() -> {
      if (missing()) {
        listener.onNoAD(noAd());
        return;
      }
      loaded = true;
      listener.onADLoaded(System.currentTimeMillis() + 30 * 60_000L);
    });
  }

  public void showAd(ViewGroup container)
  {
    if (!loaded || container == null) return;
    container.removeAllViews();
    container.addView(new View(context));
    listener.onADPresent();
    listener.onADExposure();
    listener.onADTick(0);
    listener.onADDismissed();
  }
}
