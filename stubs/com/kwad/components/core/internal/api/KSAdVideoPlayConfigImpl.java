package com.kwad.components.core.internal.api;

/** Stand-in for the Kuaishou ad SDK's native video settings (not served): whether the video plays with sound. */
public class KSAdVideoPlayConfigImpl
{
  private boolean videoSoundEnable = true;

  public void setVideoSoundEnable(boolean videoSoundEnable)
  {
    this.videoSoundEnable = videoSoundEnable;
  }

  public boolean isVideoSoundEnable()
  {
    return videoSoundEnable;
  }
}
