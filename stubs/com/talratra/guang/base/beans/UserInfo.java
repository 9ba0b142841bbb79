package com.talratra.guang.base.beans;

/**
 * Stand-in for the signed-in user of the company's ad core (com.talratra.guang), which the tree lacks: the
 * user's id, the city the user is in and its IP address, the Alipay and WeChat accounts bound to it. Sign-in is
 * not rebuilt, so nothing hands one out.
 */
public class UserInfo {
    private String userId;
    private String currentCity;
    private String currentIp;

    public String getUserId() {
        return userId;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public String getCurrentIp() {
        return currentIp;
    }

    private String aliUserId;
    private int sex;
    private String headImgUrl;
    private String weixinName;
    private String accessToken;
    private String weixinUnionId;
    private String weixinOpenId;

    public String getAliUserId() {
        return aliUserId;
    }

    public int getSex() {
        return sex;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getWeixinName() {
        return weixinName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getWeixinUnionId() {
        return weixinUnionId;
    }

    public String getWeixinOpenId() {
        return weixinOpenId;
    }
}
