package com.talratra.guang.adcore.global;

/**
 * Stand-in for the ad kinds of the company's ad core (com.talratra.guang), which the tree lacks: what a loaded
 * ad is, as the ad info (AdInfoBean) and the position wrappers read it.
 */
public enum AdSourceType
{
  FEED,
  SPLASH,
  REWARD_VIDEO,
  FULL_VIDEO,
  INTERACTION,
  ERROR
}
