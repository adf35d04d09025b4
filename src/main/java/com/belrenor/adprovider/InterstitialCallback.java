package com.belrenor.adprovider;

import com.belrenor.error.AdError2;
import com.belrenor.listener.AdShowListener;

import java.util.Map;

/**
 * Registered under its placement id while the ad activity shows an interstitial; passes what the
 * activity reports on to the provider's listener as it is at that time.
 */
public class InterstitialCallback implements AdShowListener {
  public final SdkAdProvider provider;
  public final Map adExtraInfoMap;
  public final String adsourceId;
  public final String placementId;

  public InterstitialCallback(SdkAdProvider provider, Map adExtraInfoMap, String adsourceId,
      String placementId) {
    this.provider = provider;
    this.adExtraInfoMap = adExtraInfoMap;
    this.adsourceId = adsourceId;
    this.placementId = placementId;
  }

  @Override
  public void onShowFailed(AdError2 error) {
    AdShowListener listener = provider.listener;
    if (listener != null) {
      listener.onShowFailed(error);
    }
  }
}
