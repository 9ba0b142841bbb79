package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ (Pangle) SDK's constants (not served): the reward scenes a video is shown in. */
public final class TTAdConstant
{
  private TTAdConstant() { }

  public static final int INTERACTION_TYPE_BROWSER = 2;

  public enum RitScenes
  {
    GAME_GIFT_BONUS
  }
}
