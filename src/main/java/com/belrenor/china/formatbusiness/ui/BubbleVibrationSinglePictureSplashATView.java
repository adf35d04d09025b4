package com.belrenor.china.formatbusiness.ui;

import android.content.Context;

import com.belrenor.adslot.AdSlot;
import com.belrenor.adsource.AdSourceConfig;
import com.belrenor.listener.AdShowListener;
import com.belrenor.sdk.basead.ui.BaseSdkSplashATView;

/**
 * A single-picture splash whose picture vibrates as a bubble (red placeholder).
 */
public class BubbleVibrationSinglePictureSplashATView extends BaseSdkSplashATView {
  /** Read by the provider before it builds the view, so the class is loaded and initialised first. */
  public static int sInitFlag = 1;

  public BubbleVibrationSinglePictureSplashATView(Context context, AdSlot slot, AdSourceConfig adSource,
      AdShowListener listener) {
    super(context, slot, adSource, listener, 0xFFE53935);
  }
}
