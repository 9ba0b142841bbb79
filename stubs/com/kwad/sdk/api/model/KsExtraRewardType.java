package com.kwad.sdk.api.model;

/** Stand-in for the Kuaishou ad SDK's extra-reward kinds (not served). */
public @interface KsExtraRewardType
{
}
