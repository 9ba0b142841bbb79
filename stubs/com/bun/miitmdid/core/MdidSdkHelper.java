package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Stand-in for the MSA device-id SDK (no public coordinate): the device's OAID service can't be had, so the answer
 * is "not supported", with no ids.
 */
public final class MdidSdkHelper
{
  /** The code of a device that has no OAID service. */
  public static final int NOT_SUPPORTED = 1008612;

  private MdidSdkHelper() { }

  public interface Listener
  {
    void onSupport(boolean isSupport, IdSupplier supplier);
  }

  public static int InitSdk(Context context, boolean logOn, Listener listener)
  {
    listener.onSupport(false, null);
    return NOT_SUPPORTED;
  }
}
