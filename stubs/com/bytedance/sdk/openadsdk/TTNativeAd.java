/*
 * Unlike a served ad, the title and description are the code id, the icon has no picture and the
 * image list is empty. onAdShow is told on registration rather than on exposure.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the CSJ (Pangle) SDK's native ad (not served): its texts and pictures, and a view it tells shown
 * when registered; a click on a registered view tells clicked.
 */
public class TTNativeAd
{
  protected final Context context;
  protected final AdSlot slot;
  private View adView;

  TTNativeAd(Context context, AdSlot slot)
  {
    this.context = context;
    this.slot = slot;
  }

  public interface AdInteractionListener
  {
    void onAdClicked(View view, TTNativeAd ad);

    void onAdCreativeClick(View view, TTNativeAd ad);

    void onAdShow(TTNativeAd ad);
  }

  public String getTitle()
  {
    return slot.getCodeId();
  }

  public String getDescription()
  {
    return slot.getCodeId();
  }

  public String getSource()
  {
    return "";
  }

  public String getButtonText()
  {
    return "";
  }

  public TTImage getIcon()
  {
    return new TTImage(null);
  }

  public List<TTImage> getImageList()
  {
    return new ArrayList<>();
  }

  public int getImageMode()
  {
    return 3;
  }

  public int getInteractionType()
  {
    return TTAdConstant.INTERACTION_TYPE_BROWSER;
  }

  public Map<String, Object> getMediaExtraInfo()
  {
    return new HashMap<>();
  }

  public View getAdView()
  {
    if (adView == null) adView = new View(context);
    return adView;
  }

  public void setActivityForDownloadApp(Activity activity)
  {
  }

  public void setDownloadListener(TTAppDownloadListener downloadListener)
  {
  }

  public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                         AdInteractionListener listener)
  {
    for (View v : clickViews) v.setOnClickListener(view -> listener.onAdClicked(view, this));
    if (creativeViews != null) {
      for (View v : creativeViews) v.setOnClickListener(view -> listener.onAdCreativeClick(view, this));
    }
    listener.onAdShow(this);
  }

  public void destroy()
  {
    adView = null;
  }
}
