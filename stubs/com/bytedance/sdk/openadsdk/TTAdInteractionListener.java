package com.bytedance.sdk.openadsdk;

import java.util.Map;

/** Stand-in for the CSJ (Pangle) SDK's ad interaction listener (not served): an ad's event by code. */
public interface TTAdInteractionListener
{
  void onAdEvent(int code, Map map);
}
