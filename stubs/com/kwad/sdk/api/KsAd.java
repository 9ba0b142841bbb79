package com.kwad.sdk.api;

import java.util.HashMap;
import java.util.Map;

/** Stand-in base of the Kuaishou ad SDK's loaded ads (not served): the price a bid set (in cents) and a loss report. */
public class KsAd
{
  protected final KsScene scene;
  private int bidEcpm = -1;
  private int lossReason = -1;

  KsAd(KsScene scene)
  {
    this.scene = scene;
  }

  public int getECPM()
  {
    return bidEcpm >= 0 ? bidEcpm : 0;
  }

  public void setBidEcpm(int ecpm)
  {
    bidEcpm = ecpm;
  }

  public void setBidEcpm(long ecpm, long highestLossPrice)
  {
    bidEcpm = (int) ecpm;
  }

  public void reportAdExposureFailed(int reason, Object info)
  {
    lossReason = reason;
  }

  public boolean isAdEnable()
  {
    return true;
  }

  public int getInteractionType()
  {
    return 1;
  }

  public Map<String, Object> getMediaExtraInfo()
  {
    return new HashMap<>();
  }
}
