/*
 * Unlike the Baidu SDK's builder, this one ignores width, height and the download confirm policy.
 */
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Baidu ad SDK's request parameters (not served): extras and custom extras. */
public class RequestParameters
{
  private final Map<String, String> extras;

  private RequestParameters(Map<String, String> extras)
  {
    this.extras = extras;
  }

  public Map<String, String> getExtras()
  {
    return extras;
  }

  public static class Builder
  {
    private final Map<String, String> extras = new HashMap<>();

    public Builder addExtra(String key, String value)
    {
      extras.put(key, value);
      return this;
    }

    public Builder addCustExt(String key, String value)
    {
      extras.put(key, value);
      return this;
    }

    public Builder setWidth(int width)
    {
      return this;
    }

    public Builder setHeight(int height)
    {
      return this;
    }

    public Builder downloadAppConfirmPolicy(int policy)
    {
      return this;
    }

    public RequestParameters build()
    {
      return new RequestParameters(extras);
    }
  }
}
