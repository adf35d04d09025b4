/*
 * An assembled splash drawn as a solid orange view, 0xFFFB8C00, through the native-layout base
 * class.
 */
package com.belrenor.sdk.basead.ui;

import android.content.Context;

import com.belrenor.adslot.AdSlot;
import com.belrenor.adsource.AdSourceConfig;
import com.belrenor.listener.AdShowListener;

/**
 * A splash assembled from its creative's parts (orange placeholder).
 */
public class AsseblemSplashATView extends BaseSdkSplashATView {
  /**
   * Adds no behaviour; slot, source and listener go straight to BaseSplashATView.
   */
  public AsseblemSplashATView(Context context, AdSlot slot, AdSourceConfig adSource,
      AdShowListener listener) {
    super(context, slot, adSource, listener, 0xFFFB8C00);
  }
}
