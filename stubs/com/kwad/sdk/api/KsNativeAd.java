package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for the Kuaishou ad SDK's native ad (not served): its texts, and views told shown when registered. */
public class KsNativeAd extends KsAd
{
  KsNativeAd(KsScene scene)
  {
    super(scene);
  }

  public interface AdInteractionListener
  {
    boolean handleDownloadDialog(android.content.DialogInterface.OnClickListener listener);

    void onAdClicked(View view, KsNativeAd ad);

    void onAdShow(KsNativeAd ad);

    void onDownloadTipsDialogShow();

    void onDownloadTipsDialogDismiss();
  }

  /**
   * The real SDK returns the ad's own text here, while this stub returns the position id as text.
   * The other texts and the image list here are empty, and the video views are blank, unlike real
   * ads.
   */
  public String getAdDescription()
  {
    return String.valueOf(scene.getPosId());
  }

  public String getActionDescription()
  {
    return "";
  }

  public String getAdSource()
  {
    return "";
  }

  public String getAppName()
  {
    return "";
  }

  public String getAppIconUrl()
  {
    return null;
  }

  public List<KsImage> getImageList()
  {
    return new ArrayList<>();
  }

  public View getVideoView(Context context, boolean autoPlay)
  {
    return new View(context);
  }

  public View getVideoView(Context context, com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl config)
  {
    return new View(context);
  }

  /**
   * The real SDK reports a show only once the ad is seen on screen, but this stub reports it at
   * once. It ignores the container.
   */
  public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener)
  {
    for (View v : clickViews) v.setOnClickListener(view -> listener.onAdClicked(view, this));
    listener.onAdShow(this);
  }

  public void registerViewForInteraction(Activity activity, ViewGroup container, Map<View, Integer> clickViews,
                                         AdInteractionListener listener)
  {
    for (View v : clickViews.keySet()) v.setOnClickListener(view -> listener.onAdClicked(view, this));
    listener.onAdShow(this);
  }
}
