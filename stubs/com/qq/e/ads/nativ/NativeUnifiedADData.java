package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.GdtAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GDT (Tencent ads) SDK's native ad (not served): its texts and pictures; bound to a container it
 * tells exposed, and a click on a bound view tells clicked.
 */
public class NativeUnifiedADData extends GdtAd
{
  public static final int AD_PATTERN_TYPE_NATIVE_2IMAGE_2TEXT = 1;
  private NativeADEventListener eventListener;

  NativeUnifiedADData(String posId)
  {
    super(posId);
  }

  /** The app an ad downloads, as the ad gives it; these ads download none. */
  public static class AppMiitInfo
  {
    public String getAppName()
    {
      return null;
    }

    public String getAuthorName()
    {
      return null;
    }

    public String getPermissionsUrl()
    {
      return null;
    }

    public String getPrivacyAgreement()
    {
      return null;
    }

    public String getVersionName()
    {
      return null;
    }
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

  public String getImgUrl()
  {
    return null;
  }

  public List<String> getImgList()
  {
    return new ArrayList<>();
  }

  public int getAdPatternType()
  {
    return AD_PATTERN_TYPE_NATIVE_2IMAGE_2TEXT;
  }

  public boolean isAppAd()
  {
    return false;
  }

  public AppMiitInfo getAppMiitInfo()
  {
    return null;
  }

  public void setNativeAdEventListener(NativeADEventListener listener)
  {
    this.eventListener = listener;
  }

  public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params,
                           List<View> clickViews)
  {
    if (clickViews != null) {
      for (View v : clickViews) {
        v.setOnClickListener(view -> {
          if (eventListener != null) eventListener.onADClicked();
        });
      }
    }
    if (eventListener != null) eventListener.onADExposed();
  }

  public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener)
  {
    if (listener != null) {
      listener.onVideoInit();
      listener.onVideoReady();
    }
  }

  public void resume()
  {
  }
}
