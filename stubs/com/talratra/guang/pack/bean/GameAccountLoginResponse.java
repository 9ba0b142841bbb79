// Stand-in for the anti-addiction SDK's sign-in answer (com.talratra.guang.pack.bean), which the tree lacks: the
// account's token and device id, whether the player is an adult, and the hours a minor may play.
package com.talratra.guang.pack.bean;

public class GameAccountLoginResponse
{
  public String token;
  public String deviceId;
  public boolean isAdult;
  public double juvenilesPlayGameMaxHour;

  public String getToken() { return token; }

  public String getDeviceId() { return deviceId; }

  public boolean getIsAdult() { return isAdult; }

  public double getJuvenilesPlayGameMaxHour() { return juvenilesPlayGameMaxHour; }
}
