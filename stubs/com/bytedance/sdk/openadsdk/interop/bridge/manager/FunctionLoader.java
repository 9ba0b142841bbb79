package com.bytedance.sdk.openadsdk.interop.bridge.manager;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Loader;

import java.util.function.Function;

/** Stand-in for the CSJ (Pangle) SDK's loader over a host function (not served): the loader the manager hands out. */
public class FunctionLoader implements Loader
{
  public FunctionLoader(Function<SparseArray<Object>, Object> function)
  {
  }
}
