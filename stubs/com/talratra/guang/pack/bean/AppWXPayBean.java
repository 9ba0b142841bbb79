// Stand-in for the company SDK's WeChat pay order (com.talratra.guang.pack.bean), which the tree lacks: the fields of
// WeChat's pay request, as the order server gives them.
package com.talratra.guang.pack.bean;

public class AppWXPayBean
{
  public String appid;
  public String partnerId;
  public String prepayId;
  public String replacePackage;
  public String nonceStr;
  public String timestamp;
  public String sign;
}
