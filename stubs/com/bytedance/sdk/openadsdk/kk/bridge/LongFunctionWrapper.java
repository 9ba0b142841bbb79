package com.bytedance.sdk.openadsdk.kk.bridge;

import android.util.SparseArray;

import java.util.function.Function;

/** Stand-in for the CSJ (Pangle) SDK's bridge over a marked host function (not served): a bridge like any other. */
public class LongFunctionWrapper extends FunctionBridge
{
  public LongFunctionWrapper(Function<SparseArray<Object>, Object> function)
  {
    super(function);
  }
}
