// Stand-in for the company SDK's WeChat callback screen (com.talratra.guang.pack.activity), which the tree lacks:
// WeChat starts it with its answer, which goes to the SDK's WeChat service (WxLoginApi) under the sign-in's origin
// (tempFrom); then it closes.
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AppBootstrap;
import unnamed.ServiceLocator;
import unnamed.WxLoginApi;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler
{
  /** Where the running sign-in came from (WxLoginManager.login's from). */
  public static int tempFrom;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    WXAPIFactory.createWXAPI(this, AppBootstrap.getConfig().getWxAppId(), false).handleIntent(getIntent(), this);
    finish();
  }

  @Override
  public void onReq(BaseReq req) { }

  @Override
  public void onResp(BaseResp resp)
  {
    ServiceLocator.getService(WxLoginApi.class).onResp(tempFrom, resp);
  }
}
