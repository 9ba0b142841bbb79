package com.qq.e.ads.cfg;

/** Stand-in for the GDT (Tencent ads) SDK's video settings (not served). */
public class VideoOption
{
  private final boolean autoPlayMuted;

  private VideoOption(boolean autoPlayMuted)
  {
    this.autoPlayMuted = autoPlayMuted;
  }

  public boolean getAutoPlayMuted()
  {
    return autoPlayMuted;
  }

  public static class Builder
  {
    private boolean autoPlayMuted = true;

    public Builder setAutoPlayMuted(boolean muted)
    {
      autoPlayMuted = muted;
      return this;
    }

    /**
     * Unlike the real SDK, this stub ignores both this and the play policy.
     */
    public Builder setDetailPageMuted(boolean muted)
    {
      return this;
    }

    public Builder setAutoPlayPolicy(int policy)
    {
      return this;
    }

    public VideoOption build()
    {
      return new VideoOption(autoPlayMuted);
    }
  }
}
