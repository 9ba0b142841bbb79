package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the CSJ SDK's preference access (not served; its obfuscated name kept as its callers call it). */
public final class s_2
{
  public static SharedPreferences s(Context context, String name, int mode)
  {
    return context.getSharedPreferences(name, mode);
  }
}
