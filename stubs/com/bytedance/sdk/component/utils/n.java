package com.bytedance.sdk.component.utils;

import android.util.Log;

/** Stand-in for the CSJ SDK's log helper (not served; its obfuscated name kept as its callers call it). */
public final class n
{
  public static void vf(Throwable error)
  {
    Log.w("csj", error);
  }
}
