/*
 * Unlike the Baidu SDK, no ad is fetched: the title and description are both the position id, and
 * every picture link is null or empty.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu ad SDK's native ad (not served): its texts and pictures; views registered with it tell
 * exposed at once and clicked when clicked.
 */
public class NativeResponse extends BaiduAd
{
  private AdInteractionListener listener;

  NativeResponse(String posId)
  {
    super(posId);
  }

  public interface AdInteractionListener
  {
    void onADExposed();

    void onADExposureFailed(int reason);

    void onADStatusChanged();

    void onAdClick();

    void onAdUnionClick();
  }

  public String getTitle()
  {
    return posId;
  }

  public String getDesc()
  {
    return posId;
  }

  public String getIconUrl()
  {
    return null;
  }

  public String getImageUrl()
  {
    return null;
  }

  public List<String> getMultiPicUrls()
  {
    return new ArrayList<>();
  }

  public String getBrandName()
  {
    return "";
  }

  public String getBaiduLogoUrl()
  {
    return null;
  }

  public int getAdActionType()
  {
    return 1;
  }

  public int getStyleType()
  {
    return 0;
  }

  public String getVideoUrl()
  {
    return null;
  }

  public int getDuration()
  {
    return 0;
  }

  public boolean isAdAvailable(Context context)
  {
    return true;
  }

  public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                         AdInteractionListener listener)
  {
    this.listener = listener;
    if (clickViews != null) {
      for (View v : clickViews) v.setOnClickListener(view -> listener.onAdClick());
    }
    if (listener != null) listener.onADExposed();
  }

  public void recordImpression(View view)
  {
  }
}
