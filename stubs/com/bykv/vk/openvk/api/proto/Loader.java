package com.bykv.vk.openvk.api.proto;

/** Stand-in for the CSJ SDK plug-in API's ad loader (not served): what a bridge manager makes for a context. */
public interface Loader
{
}
