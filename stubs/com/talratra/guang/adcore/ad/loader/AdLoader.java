package com.talratra.guang.adcore.ad.loader;

import unnamed.AdInfoBean;

/**
 * Stand-in for the loader base of the company's ad core (com.talratra.guang.adcore), which the tree lacks: one ad
 * of one network for one position config item, as the app's ad engine holds it.
 */
public abstract class AdLoader
{
  private final AdInfoBean adInfo = new AdInfoBean();

  public AdInfoBean getAdInfo()
  {
    return adInfo;
  }
}
