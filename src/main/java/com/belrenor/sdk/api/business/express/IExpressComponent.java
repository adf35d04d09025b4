/*
 * The calls a provider makes on a caller-supplied express network: banner, splash, interstitial
 * and rewarded showing, readiness, listener and teardown.
 */
package com.belrenor.sdk.api.business.express;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.belrenor.listener.AdEventListener;

import java.util.Map;

/**
 * The express ad network's adapter, handed in by the caller.
 */
public interface IExpressComponent {
  void registerBannerListener();

  View getBannerView();

  void showSplash(ViewGroup container, Map adExtraInfoMap);

  void setListener(AdEventListener listener);

  void destroy();

  boolean isReady();

  /**
   * Carries no placement id, only the source id and scene.
   */
  void showInterstitial(Activity activity, Map adExtraInfoMap, String adsourceId, String scene);

  void showRewardedVideo(Activity activity, Map adExtraInfoMap, String adsourceId, String scene);
}
