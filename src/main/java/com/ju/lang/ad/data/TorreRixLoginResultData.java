package com.ju.lang.ad.data;

/**
 * What the anti-addiction sign-in told the app (AccountLoginManager.login): what happened, and on a sign-in the
 * account's device id, token, whether the player is an adult and the hours a minor may play; on a failure its message.
 */
public class TorreRixLoginResultData
{
  public enum Action
  {
    REGISTER_SUCCESS, TOURIST_MODE_ENTER, LOGIN_FAILED, PRIVACY_POLICY_CLICKED, USER_PROTOCOL_CLICKED, LOGIN_SUCCESS
  }

  private Action action;
  private String errorMessage;
  private String deviceId;
  private String token;
  private boolean adult;
  private double juvenilesPlayGameMaxHour;

  public Action getAction() { return action; }
  public void setAction(Action action) { this.action = action; }
  public String getErrorMessage() { return errorMessage; }
  public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
  public String getDeviceId() { return deviceId; }
  public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
  public String getToken() { return token; }
  public void setToken(String token) { this.token = token; }
  public boolean isAdult() { return adult; }
  public void setAdult(boolean adult) { this.adult = adult; }
  public double getJuvenilesPlayGameMaxHour() { return juvenilesPlayGameMaxHour; }
  public void setJuvenilesPlayGameMaxHour(double hours) { this.juvenilesPlayGameMaxHour = hours; }
}
