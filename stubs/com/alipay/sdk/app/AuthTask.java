// Stand-in for the Alipay SDK's sign-in task (com.alipay.sdk.app): sign-in is not rebuilt, so no result comes back
// (not signed in).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.Map;

public class AuthTask
{
  public AuthTask(Activity activity) { }

  public Map<String, String> authV2(String authInfo, boolean showLoading)
  {
    return Collections.emptyMap();
  }
}
