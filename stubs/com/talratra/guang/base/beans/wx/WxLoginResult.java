// Stand-in for the company SDK's WeChat sign-in result (com.talratra.guang.base.beans.wx), which the tree lacks: its
// code (0 when signed in), message, tokens and ids, whether the account was bound before, and the WeChat user.
package com.talratra.guang.base.beans.wx;

public class WxLoginResult
{
  private int resultCode;
  private String errMsg;
  private String accessToken;
  private String unionId;
  private String openId;
  private boolean hasBindBefore;
  private UserInfo userInfo;

  public boolean isSuccess() { return resultCode == 0; }
  public int getResultCode() { return resultCode; }
  public void setResultCode(int resultCode) { this.resultCode = resultCode; }
  public String getErrMsg() { return errMsg; }
  public void setErrMsg(String errMsg) { this.errMsg = errMsg; }
  public String getAccessToken() { return accessToken; }
  public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
  public String getUnionId() { return unionId; }
  public void setUnionId(String unionId) { this.unionId = unionId; }
  public String getOpenId() { return openId; }
  public void setOpenId(String openId) { this.openId = openId; }
  public boolean isHasBindBefore() { return hasBindBefore; }
  public void setHasBindBefore(boolean hasBindBefore) { this.hasBindBefore = hasBindBefore; }
  public UserInfo getUserInfo() { return userInfo; }
  public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }

  /** The WeChat user: sex, picture and nickname. */
  public static class UserInfo
  {
    private int sex;
    private String iconUrl;
    private String nickName;

    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
  }
}
