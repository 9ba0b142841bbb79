package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's video play settings (not served). */
public class KsVideoPlayConfig
{
  private final boolean landscape;
  private boolean videoSoundEnable = true;

  private KsVideoPlayConfig(boolean landscape)
  {
    this.landscape = landscape;
  }

  public void setVideoSoundEnable(boolean videoSoundEnable)
  {
    this.videoSoundEnable = videoSoundEnable;
  }

  public boolean isVideoSoundEnable()
  {
    return videoSoundEnable;
  }

  public boolean isShowLandscape()
  {
    return landscape;
  }

  public static class Builder
  {
    private boolean landscape;

    public Builder showLandscape(boolean landscape)
    {
      this.landscape = landscape;
      return this;
    }

    /**
     * The real builder applies this setting, but this stub ignores it. A built config keeps sound
     * on unless setVideoSoundEnable is called on it.
     */
    public Builder videoSoundEnable(boolean enable)
    {
      return this;
    }

    public KsVideoPlayConfig build()
    {
      return new KsVideoPlayConfig(landscape);
    }
  }
}
