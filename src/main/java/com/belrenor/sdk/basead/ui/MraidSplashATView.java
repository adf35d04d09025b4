/*
 * An MRAID splash as a solid blue-grey view; it extends BaseSplashATView directly, so it is no
 * BaseSdkSplashATView.
 */
package com.belrenor.sdk.basead.ui;

import android.content.Context;

import com.belrenor.adslot.AdSlot;
import com.belrenor.adsource.AdSourceConfig;
import com.belrenor.listener.AdShowListener;

/**
 * A splash of an MRAID source (blue-grey placeholder).
 */
public class MraidSplashATView extends BaseSplashATView {
  public MraidSplashATView(Context context, AdSlot slot, AdSourceConfig adSource,
      AdShowListener listener) {
    super(context, slot, adSource, listener, 0xFF546E7A);
  }
}
