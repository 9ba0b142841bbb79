package com.talratra.guang.base.beans;

/**
 * Stand-in for the signed-in user of the company's ad core (com.talratra.guang), which the tree lacks: the
 * user's id and the city the user is in. Sign-in is not rebuilt, so nothing hands one out.
 */
public class UserInfo {
    private String userId;
    private String currentCity;

    public String getUserId() {
        return userId;
    }

    public String getCurrentCity() {
        return currentCity;
    }
}
