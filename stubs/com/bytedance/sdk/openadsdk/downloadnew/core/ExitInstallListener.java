package com.bytedance.sdk.openadsdk.downloadnew.core;

/** Stand-in for the CSJ (Pangle) SDK's install-on-exit listener (not served). */
public interface ExitInstallListener
{
  void onExitInstall();
}
