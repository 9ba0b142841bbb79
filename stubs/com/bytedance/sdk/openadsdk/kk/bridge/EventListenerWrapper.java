package com.bytedance.sdk.openadsdk.kk.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

import unnamed.ResultBuilder;
import unnamed.ValueSetBuilder;

/**
 * Stand-in for the CSJ (Pangle) SDK's host-side event function (not served): an event array (its id and result, by
 * the keys EventListenerAdapter writes) goes to the plug-in's listener, and its answer comes back as an array.
 */
public class EventListenerWrapper implements Function<SparseArray<Object>, Object>
{
  private final EventListener listener;

  public EventListenerWrapper(EventListener listener)
  {
    this.listener = listener;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object apply(SparseArray<Object> event)
  {
    ValueSet values = ValueSetBuilder.wrap(event).build();
    SparseArray<Object> resultValues = values.objectValue(-999902, SparseArray.class);
    ValueSet answer = listener.onEvent(values.intValue(-99999987), ResultBuilder.create()
        .code(values.intValue(-999900))
        .message(values.stringValue(-999901))
        .success(values.booleanValue(-999903))
        .values(resultValues == null ? null : ValueSetBuilder.wrap(resultValues).build())
        .build());
    return answer == null ? null : answer.sparseArray();
  }
}
