// Stand-in for the company SDK's Alipay sign-in callback (com.talratra.guang.base.beans.ali), which the tree lacks.
package com.talratra.guang.base.beans.ali;

public interface IAliCallback
{
  void onLoginSuccessful(AliLoginResult result);

  void onLoginFailure(String message);
}
