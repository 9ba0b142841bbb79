package com.ju.lang.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.base.beans.ali.AliLoginResult;
import com.talratra.guang.base.beans.ali.IAliCallback;

import java.util.Collections;
import java.util.List;

import unnamed.AdCallback4;
import unnamed.AdController;
import unnamed.AdInfo2;
import unnamed.AdManager3;
import unnamed.AdParams;
import unnamed.AdStateListener;
import unnamed.AdWrapper;
import unnamed.AdWrapper2;
import unnamed.AliPayService;
import unnamed.AppBootstrap;
import unnamed.PositionAdWrapper;
import unnamed.ServiceLocator;
import unnamed.SplashAd2;

/**
 * The app's ad SDK: its ad manager makes the controllers (AdController) that pages load and show ads through, a
 * full-screen ad or one shown in a page's container, and it carries the listener of every ad's state.
 */
public class TorreRixAdSdk
{
  public static final TorreRixAdSdk instance = new TorreRixAdSdk();
  public static final TorreRixAdSdk instanceLazy = instance;

  private final AdManager adManager = new AdManager();
  private AdStateListener adStatusCallback;

  public static TorreRixAdSdk getInstance()
  {
    return instance;
  }

  public static TorreRixAdSdk getInstanceLazy()
  {
    return instanceLazy;
  }

  public static TorreRixAdSdk create()
  {
    return instance;
  }

  public AdManager getAdManager()
  {
    return adManager;
  }

  /** Whether each ad state goes to the error log with the ad's info (a debug build's). */
  public boolean getParamFlag()
  {
    return AppBootstrap.isDebug();
  }

  public AdStateListener getAdStatusCallback()
  {
    return adStatusCallback;
  }

  public void setAdStatusCallback(AdStateListener adStatusCallback)
  {
    this.adStatusCallback = adStatusCallback;
  }

  public CachedAds createAdLoader()
  {
    return new CachedAds();
  }

  /** The loaded ads that the ad cache (AdManager3) keeps. */
  public static final class CachedAds
  {
    /** The loaded ads kept for [position] of the kind [type] (TorreRixAdType's number). */
    public List<AdController> getAdList(String position, int type)
    {
      AdController ad = AdManager3.INSTANCE.getAd(position);
      AdInfo2 info = ad == null ? null : ad.getAdInfo();
      return info != null && ad.isReady() && info.getType().getType() == type ? Collections.singletonList(ad) : Collections.emptyList();
    }
  }

  /** Whether the SDK is set up: its one instance is made as the app loads it. */
  public boolean isInitialized()
  {
    return true;
  }

  /** Signs in with Alipay through the SDK's Alipay service (AliPayService), and tells the result with the Alipay id. */
  public void aliLogin(Activity activity, AliLoginCallback callback)
  {
    ServiceLocator.getService(AliPayService.class).login(activity, true, new IAliCallback()
    {
      @Override
      public void onLoginSuccessful(AliLoginResult result)
      {
        callback.onResult(true, result.getAliUserId());
      }

      @Override
      public void onLoginFailure(String message)
      {
        callback.onResult(false, null);
      }
    });
  }

  /** Told whether the Alipay sign-in succeeded, with the user's Alipay id. */
  public interface AliLoginCallback
  {
    void onResult(boolean success, String userId);
  }

  /** Makes ad controllers: a full-screen ad (reward video, interstitial), or one shown in a container. */
  public static class AdManager
  {
    public AdController createAd(Activity activity)
    {
      return new FullScreenController(activity);
    }

    public AdController createAd(Activity activity, ViewGroup container)
    {
      return new SplashAd2(activity, container);
    }

    public AdController createAdInstance(Activity activity) { return createAd(activity); }

    public AdController createController(Activity activity) { return createAd(activity); }

    public AdController createAdInContainer(Activity activity, ViewGroup container) { return createAd(activity, container); }
  }

  /** A full-screen ad: it needs no container. */
  private static final class FullScreenController extends AdWrapper
  {
    FullScreenController(Context context)
    {
      super(context);
    }

    @Override
    public void loadAdInternal(String position, boolean autoShow, boolean ext, AdCallback4 callback)
    {
      super.loadAdInternal(position, autoShow, ext, callback);
      AdParams params = new AdParams();
      setAdInstance(ext ? new PositionAdWrapper(getContext(), position, params, this)
          : new AdWrapper2(getContext(), position, params, this));
      getAdInstance().load();
    }
  }
}
