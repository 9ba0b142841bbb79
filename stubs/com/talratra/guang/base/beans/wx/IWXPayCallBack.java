// Stand-in for the company SDK's WeChat pay callback (com.talratra.guang.base.beans.wx), which the tree lacks.
package com.talratra.guang.base.beans.wx;

public interface IWXPayCallBack
{
  void paySuccess();

  void payFail(int code, String message);
}
