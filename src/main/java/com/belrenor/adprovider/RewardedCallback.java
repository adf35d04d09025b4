package com.belrenor.adprovider;

import java.util.Map;

/**
 * Registered under its placement id while the ad activity shows a rewarded video; reports as the
 * interstitial callback does.
 */
public class RewardedCallback extends InterstitialCallback {
  public RewardedCallback(SdkAdProvider provider, Map adExtraInfoMap, String adsourceId,
      String placementId) {
    super(provider, adExtraInfoMap, adsourceId, placementId);
  }
}
