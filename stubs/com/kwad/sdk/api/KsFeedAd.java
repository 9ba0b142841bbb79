package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** Stand-in for the Kuaishou ad SDK's feed ad (not served): a plain view, told shown when it is made. */
public class KsFeedAd extends KsAd
{
  private AdInteractionListener listener;

  KsFeedAd(KsScene scene)
  {
    super(scene);
  }

  public interface AdInteractionListener
  {
    void onAdClicked();

    void onAdShow();

    void onDislikeClicked();

    void onDownloadTipsDialogShow();

    void onDownloadTipsDialogDismiss();
  }

  public void setAdInteractionListener(AdInteractionListener listener)
  {
    this.listener = listener;
  }

  public void setVideoSoundEnable(boolean enable)
  {
  }

  public View getFeedView(Context context)
  {
    View view = new View(context);
    view.setOnClickListener(v -> {
      if (listener != null) listener.onAdClicked();
    });
    if (listener != null) listener.onAdShow();
    return view;
  }
}
