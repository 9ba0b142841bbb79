package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** Stand-in for the Kuaishou ad SDK's draw (full-screen feed) ad (not served): a plain view, told shown and played. */
public class KsDrawAd extends KsAd
{
  private AdInteractionListener listener;

  KsDrawAd(KsScene scene)
  {
    super(scene);
  }

  public interface AdInteractionListener
  {
    void onAdClicked();

    void onAdShow();

    void onVideoPlayStart();

    void onVideoPlayPause();

    void onVideoPlayResume();

    void onVideoPlayEnd();

    void onVideoPlayError();
  }

  public void setAdInteractionListener(AdInteractionListener listener)
  {
    this.listener = listener;
  }

  public View getDrawView(Context context)
  {
    View view = new View(context);
    if (listener != null) {
      listener.onAdShow();
      listener.onVideoPlayStart();
    }
    return view;
  }
}
