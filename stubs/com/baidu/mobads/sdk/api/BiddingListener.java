package com.baidu.mobads.sdk.api;

import java.util.HashMap;

/** Stand-in for the Baidu ad SDK's bid-result listener (not served). */
public interface BiddingListener
{
  void onBiddingResult(boolean success, String message, HashMap<String, Object> info);
}
