package com.bytedance.sdk.openadsdk.valueset;

import android.util.SparseArray;

/**
 * Stand-in for the CSJ (Pangle) SDK's call array for older plug-ins (not served): new values go into the wrapper,
 * and the array it was made over stays beside them as its extra values.
 */
public class SparseArrayWrapper<E> extends SparseArray<E>
{
  private final SparseArray<E> extra;

  public SparseArrayWrapper(SparseArray<E> extra)
  {
    this.extra = extra;
  }

  public SparseArray<E> extraValues()
  {
    return extra;
  }
}
