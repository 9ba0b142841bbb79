// Stand-in for the company SDK's Alipay sign-in result (com.talratra.guang.base.beans.ali), which the tree lacks.
package com.talratra.guang.base.beans.ali;

public class AliLoginResult
{
  private String aliUserId;

  public String getAliUserId() { return aliUserId; }
  public void setAliUserId(String aliUserId) { this.aliUserId = aliUserId; }
}
