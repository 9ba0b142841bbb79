/*
 * Unlike the Baidu SDK, show puts a blank view in the container and reports presented, exposed and
 * dismissed at once.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the Baidu ad SDK's splash (not served): loaded, then shown in a container it fills and ends. */
public class SplashAd extends BaiduAd
{
  private final Context context;
  private final SplashInteractionListener listener;
  private boolean ready;

  public SplashAd(Context context, String posId, RequestParameters parameters, SplashInteractionListener listener)
  {
    super(posId);
    this.context = context;
    this.requestParameters = parameters;
    this.listener = listener;
  }

  public void load()
  {
    answerLoad(() -> {
      ready = true;
      listener.onADLoaded();
      listener.onAdCacheSuccess();
    }, listener::onAdFailed);
  }

  public boolean isReady()
  {
    return ready;
  }

  public void show(ViewGroup container)
  {
    if (!ready || container == null) return;
    container.removeAllViews();
    container.addView(new View(context));
    listener.onAdPresent();
    listener.onAdExposed();
    listener.onAdDismissed();
  }

  public void show(Activity activity)
  {
    if (activity != null) show((ViewGroup) activity.findViewById(android.R.id.content));
  }
}
