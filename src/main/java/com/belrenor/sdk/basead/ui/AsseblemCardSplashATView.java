package com.belrenor.sdk.basead.ui;

import android.content.Context;

import com.belrenor.adslot.AdSlot;
import com.belrenor.adsource.AdSourceConfig;
import com.belrenor.listener.AdShowListener;

/**
 * An assembled splash laid out as a card (purple placeholder).
 */
public class AsseblemCardSplashATView extends BaseSdkSplashATView {
  public AsseblemCardSplashATView(Context context, AdSlot slot, AdSourceConfig adSource,
      AdShowListener listener) {
    super(context, slot, adSource, listener, 0xFF8E24AA);
  }
}
