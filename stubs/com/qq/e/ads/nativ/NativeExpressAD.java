package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.GdtAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the GDT (Tencent ads) SDK's express ad loader (not served): gives the count asked for, or "no ad". */
public class NativeExpressAD
{
  private final Context context;
  private final String posId;
  private final NativeExpressADListener listener;

  public interface NativeExpressADListener
  {
    void onADLoaded(List<NativeExpressADView> views);

    void onRenderFail(NativeExpressADView view);

    void onRenderSuccess(NativeExpressADView view);

    void onADExposure(NativeExpressADView view);

    void onADClicked(NativeExpressADView view);

    void onADClosed(NativeExpressADView view);

    void onADLeftApplication(NativeExpressADView view);

    void onNoAD(AdError error);
  }

  public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener)
  {
    this.context = context;
    this.posId = posId;
    this.listener = listener;
  }

  public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener, String token)
  {
    this(context, size, posId, listener);
  }

  /**
   * Unlike the real SDK, this stub ignores the video option, and the size is never stored.
   */
  public void setVideoOption(VideoOption option)
  {
  }

  public void loadAD(int count)
  {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (TextUtils.isEmpty(posId)) {
        listener.onNoAD(new AdError(GdtAd.ERROR_NO_AD, "no ad"));
        return;
      }
      List<NativeExpressADView> views = new ArrayList<>();
      // The real SDK fetches ads and can return fewer than asked. Here there is no request, and
      // the count is raised to at least one: asking 3 gives 3 views, and asking 0 gives 1.
      for (int i = 0; i < Math.max(1, count); i++) views.add(new NativeExpressADView(context, this, posId));
      listener.onADLoaded(views);
    });
  }

  void rendered(NativeExpressADView view)
  {
    listener.onRenderSuccess(view);
    listener.onADExposure(view);
  }
}
