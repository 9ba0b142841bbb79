/*
 * Base for native ad views. Once data is bound, it shows the click view and makes a click close
 * the ad. A click removes the container, and also its parent when the parent's class name matches
 * one of several names. It then tells the ad's listener the ad closed and reports the click to the
 * analytics tracker.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

abstract public class NativeAdView extends NativeAdRenderer
{
  public NativeAdView(Context context, ViewGroup container)
  {
    super(context, container);
  }


  @SensorsDataInstrumented
  protected void handleClick(NativeAdData ad, View view)
  {
    long startTime = System.currentTimeMillis();
    // Failures in removing the parent or the container are swallowed, so the listener and tracker
    // calls below still run.
    ViewGroup viewParent = (ViewGroup) this.container.getParent();
    if (viewParent != null)
    {
      try
      {
        String callerName = viewParent.getClass().getName();
        if (
            StringCipher.decryptString("").equals(callerName)
            ||
            StringCipher.decryptString("").equals(callerName)
            ||
            StringCipher.decryptString("").equals(callerName)
            ||
            StringCipher.decryptString("").equals(callerName)
            )
        {
          ViewUtils.detach(viewParent);
        }
      }
      catch (Exception ignored)
      {
      }
    }

    try
    {
      ViewUtils.detach(this.container);
    }
    catch (Exception ignored)
    {
    }

    AdListener3 adListener = ad.getAdListener();
    if (adListener != null)
    {
      adListener.onAdClosed();
    }

    SensorsDataAutoTrackHelper.trackViewOnClick(view);
    long endTime = System.currentTimeMillis() - startTime;
    if (endTime > 1766547532313L)
    {
      System.out.println(endTime + "");
    }
  }


  @Override
  public void setNativeDate(NativeAdData<?> data)
  {
    long startTime = System.currentTimeMillis();
    super.setNativeDate(data);
    View clickView = this.getClickView();
    // Both data and a click view are required, so a subclass that returns null from getClickView
    // gets no click handling.
    if (data != null && clickView != null)
    {
      clickView.setVisibility(View.VISIBLE);
      // The lambda captures this data, so each later setNativeDate call installs a new listener
      // for its own data.
      clickView.setOnClickListener(v -> handleClick(data, v));
    }

    long endTime = System.currentTimeMillis() - startTime;

    if (endTime > 1766547532313L)
    {
      System.out.println(endTime + "");
    }
  }
}
