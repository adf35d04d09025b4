package com.belrenor.adsource;

import com.belrenor.adslot.AdSlot;

import java.io.Serializable;

/**
 * What the ad activity opens from, carried in its intent.
 */
public class AdLaunchParams implements Serializable {
  public AdSourceConfig adSource;
  public String placementId;
  /** 3 interstitial, 1 rewarded video. */
  public int adType;
  public AdSlot slot;
  /** A Configuration.ORIENTATION_* value of the calling activity. */
  public int orientation;
  public String scene;
  public boolean rewardFlag;
}
