package com.kwad.sdk.core.response.model;

/** Stand-in for the Kuaishou ad SDK's ad data (not served). */
public class AdInfo
{
}
