// Stand-in for the Alipay SDK's pay task (com.alipay.sdk.app): billing is not rebuilt, so no result comes back
// (unpaid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.Map;

public class PayTask
{
  public PayTask(Activity activity) { }

  public Map<String, String> payV2(String orderInfo, boolean showLoading)
  {
    return Collections.emptyMap();
  }
}
