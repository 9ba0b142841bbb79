package com.bykv.vk.openvk.api.proto;

/** Stand-in for the CSJ SDK plug-in API's event listener (not served): an event by id with its result. */
public interface EventListener
{
  ValueSet onEvent(int eventId, Result result);
}
