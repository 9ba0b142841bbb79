// Stand-in for the ad core's table of the ad networks' adapter versions (com.talratra.guang.adcore.ad.loader), which
// the tree lacks: the versions each network's adapter must reach are not known here, so none is asked for (0).
package com.talratra.guang.adcore.ad.loader;

public enum AdVersion
{
  CSJ, GDT, KuaiShou, MOBVISTA, BAIDU, Sigmob, Vloveplay, MUSTANG, CSJMediation, TopOn, Bingomobi, OPPO, VIVO, TANX, ZJ,
  METEOR;

  public int getTargetCode()
  {
    return 0;
  }

  public String getTargetName()
  {
    return name();
  }
}
