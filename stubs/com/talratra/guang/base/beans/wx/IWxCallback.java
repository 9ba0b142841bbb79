// Stand-in for the company SDK's WeChat sign-in callback (com.talratra.guang.base.beans.wx), which the tree lacks:
// WeChat's answer, the sign-in's result, and the user it gave.
package com.talratra.guang.base.beans.wx;

import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWxCallback
{
  void loginCallback(UserInfo userInfo);

  void onResp(BaseResp resp);

  void onWxLoginAuthorizeResult(WxLoginResult result);
}
