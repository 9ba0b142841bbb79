package com.bykv.vk.openvk.api.proto;

/** Stand-in for the CSJ SDK plug-in API's own value set (not served): a value set that can drop a key. */
public interface PluginValueSet extends ValueSet
{
  void remove(int key);
}
