package com.bytedance.sdk.openadsdk.mediation.init.config;

import android.util.SparseArray;

/** Stand-in for the CSJ (Pangle) mediation's privacy converter (not served): its settings are the SDK's own. */
public final class PrivacyConfigConverter
{
  public static SparseArray<Object> buildPrivacyArray(Object privacyConfig)
  {
    return new SparseArray<>();
  }
}
