package com.bytedance.sdk.openadsdk.mediation.ad.bridge.impl.slot;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

import java.util.function.Function;

/**
 * Stand-in for the CSJ (Pangle) mediation's ad-request function (not served): asked for the request's mediation part
 * (call type 8260031, as AdSlotConverter asks), it gives it.
 */
public class MediationAdSlotFunction implements Function<SparseArray<Object>, Object>
{
  private final IMediationAdSlot slot;

  public MediationAdSlotFunction(IMediationAdSlot slot)
  {
    this.slot = slot;
  }

  @Override
  public Object apply(SparseArray<Object> call)
  {
    Object type = call == null ? null : call.get(-99999987);
    return type instanceof Integer && (Integer) type == 8260031 ? slot : null;
  }
}
