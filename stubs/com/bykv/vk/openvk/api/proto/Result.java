package com.bykv.vk.openvk.api.proto;

/** Stand-in for the CSJ SDK plug-in API's call result (not served): its code, message, success and values. */
public interface Result
{
  int code();

  String message();

  boolean isSuccess();

  ValueSet values();
}
