package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.ads.GdtAd;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

/** Stand-in for the GDT (Tencent ads) SDK's express ad view (not served): render tells rendered, then exposed. */
public class NativeExpressADView extends FrameLayout implements IBidding
{
  private final NativeExpressAD owner;
  private final Bid bid;

  private static final class Bid extends GdtAd implements AdData
  {
    Bid(String posId)
    {
      super(posId);
    }

    /**
     * The real SDK gives the ad's own title and description, while this stub gives the position id
     * for both.
     */
    @Override
    public String getTitle()
    {
      return posId;
    }

    @Override
    public String getDesc()
    {
      return posId;
    }
  }

  NativeExpressADView(Context context, NativeExpressAD owner, String posId)
  {
    super(context);
    this.owner = owner;
    this.bid = new Bid(posId);
  }

  public AdData getBoundData()
  {
    return bid;
  }

  /**
   * The real SDK renders asynchronously and reports exposure when the ad is seen. Here both
   * callbacks run at once, synchronously, with nothing drawn.
   */
  public void render()
  {
    owner.rendered(this);
  }

  public java.util.Map<String, Object> getExtraInfo()
  {
    return bid.getExtraInfo();
  }

  @Override
  public int getECPM()
  {
    return bid.getECPM();
  }

  @Override
  public String getECPMLevel()
  {
    return bid.getECPMLevel();
  }

  @Override
  public void sendWinNotification(int price)
  {
    bid.sendWinNotification(price);
  }

  @Override
  public void sendLossNotification(int price, int reason, String winner)
  {
    bid.sendLossNotification(price, reason, winner);
  }

  public void destroy()
  {
    bid.destroy();
  }
}
