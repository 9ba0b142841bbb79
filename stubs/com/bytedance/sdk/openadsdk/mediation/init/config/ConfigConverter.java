package com.bytedance.sdk.openadsdk.mediation.init.config;

import android.util.SparseArray;

/** Stand-in for the CSJ (Pangle) mediation's config converter (not served): its config's values are the SDK's own. */
public final class ConfigConverter
{
  public static SparseArray<Object> buildConfigArray(Object config)
  {
    return new SparseArray<>();
  }
}
