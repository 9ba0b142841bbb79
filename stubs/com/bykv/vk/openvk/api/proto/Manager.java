package com.bykv.vk.openvk.api.proto;

import android.content.Context;

/** Stand-in for the CSJ SDK plug-in API's manager (not served): a loader for a context, a bridge by type. */
public interface Manager
{
  Loader createLoader(Context context);

  Bridge getBridge(int type);
}
