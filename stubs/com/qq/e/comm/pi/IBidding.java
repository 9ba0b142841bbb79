package com.qq.e.comm.pi;

/** Stand-in for the GDT (Tencent ads) SDK's bidding side of a loaded ad (not served): its price and win or loss notices. */
public interface IBidding
{
  int getECPM();

  String getECPMLevel();

  void sendWinNotification(int price);

  void sendLossNotification(int price, int reason, String winner);
}
