/*
 * Opens full screen from AdLaunchParams carried in its intent: launch packs them, and onCreate
 * reads them back, sets orientation, then either reports a failure to the placement's registered
 * callback and finishes, or shows a dark placeholder view.
 */
package com.belrenor.sdk.basead.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.belrenor.adsource.AdLaunchParams;
import com.belrenor.error.AdError2;
import com.belrenor.listener.AdShowListener;
import com.belrenor.listener.GlobalAdRegistry;
import com.belrenor.validation.AdValidator;

/**
 * Shows an interstitial or rewarded video full screen, opened from the launch params in its
 * intent.
 */
public class BaseATActivity extends Activity {
  public static final String EXTRA_LAUNCH_PARAMS = "com.belrenor.sdk.LAUNCH_PARAMS";

  public AdLaunchParams params;

  /**
   * The params travel as a Serializable extra, so each object they reach must be Serializable, as
   * AdSourceConfig, AdSlot and their parts are.
   */
  public static void launch(Activity activity, AdLaunchParams params) {
    Intent intent = new Intent(activity, BaseATActivity.class);
    intent.putExtra(EXTRA_LAUNCH_PARAMS, params);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing extra gives null, and the next line throws.
    params = (AdLaunchParams) getIntent().getSerializableExtra(EXTRA_LAUNCH_PARAMS);
    // Only ORIENTATION_LANDSCAPE (2) gives landscape; portrait (1) and undefined (0) both fall to
    // portrait.
    setRequestedOrientation(params.orientation == Configuration.ORIENTATION_LANDSCAPE
        ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    if (!AdValidator.isValid(params.adSource, params.slot)) {
      // The callback registered under the placement passes this on to the game's listener.
      AdShowListener callback = GlobalAdRegistry.instance.callbacks.get(params.placementId);
      if (callback != null) {
        callback.onShowFailed(new AdError2("40001", "Ad source has nothing to show!"));
      }
      // The return keeps the placeholder off a finishing activity.
      finish();
      return;
    }
    View ad = new View(this);
    ad.setBackgroundColor(0xFF263238);
    setContentView(ad);
  }
}
