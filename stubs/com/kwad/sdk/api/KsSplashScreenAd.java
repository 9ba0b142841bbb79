package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** Stand-in for the Kuaishou ad SDK's splash (not served): its view tells the show started, then ended. */
public class KsSplashScreenAd extends KsAd
{
  KsSplashScreenAd(KsScene scene)
  {
    super(scene);
  }

  public interface SplashScreenAdInteractionListener
  {
    void onAdClicked();

    void onAdShowError(int code, String message);

    void onAdShowEnd();

    void onAdShowStart();

    void onSkippedAd();

    void onDownloadTipsDialogShow();

    void onDownloadTipsDialogDismiss();

    void onDownloadTipsDialogCancel();
  }

  public View getView(Context context, SplashScreenAdInteractionListener listener)
  {
    View view = new View(context);
    if (listener != null) {
      listener.onAdShowStart();
      listener.onAdShowEnd();
    }
    return view;
  }
}
