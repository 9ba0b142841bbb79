package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ (Pangle) SDK's app-download listener (not served): no app is ever downloaded here. */
public interface TTAppDownloadListener
{
  void onIdle();

  void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

  void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

  void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

  void onDownloadFinished(long totalBytes, String fileName, String appName);

  void onInstalled(String fileName, String appName);
}
