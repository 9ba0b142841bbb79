package com.bytedance.sdk.openadsdk.bridge.convert.util;

import android.util.SparseArray;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

/**
 * Stand-in for the CSJ (Pangle) SDK's value converter (not served): a stored bridge function as the function it is;
 * anything else as the bridge's default function (its callers use the result as it comes).
 */
public final class ValueConverter
{
  @SuppressWarnings("unchecked")
  public static Function<SparseArray<Object>, Object> convert(Object value)
  {
    return value instanceof Function ? (Function<SparseArray<Object>, Object>) value : ValueSetBuilder.DEFAULTS_FUNCTION;
  }
}
