package com.bykv.vk.openvk.api.proto;

/** Stand-in for the CSJ SDK plug-in API's bridge (not served): a call by id with its values, and the bridge's values. */
public interface Bridge
{
  <T> T call(int callId, ValueSet values, Class<T> returnType);

  ValueSet values();
}
