// Stand-in for the company SDK's Alipay pay callback (com.talratra.guang.base.beans.ali), which the tree lacks.
package com.talratra.guang.base.beans.ali;

public interface IAliPayCallBack
{
  void paySuccess();

  void payFail(int code, String message);
}
