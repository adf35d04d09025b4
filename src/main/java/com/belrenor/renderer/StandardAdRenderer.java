/*
 * An AdRenderer kind adding nothing; only its class sets it apart.
 */
package com.belrenor.renderer;

import android.content.Context;

import com.belrenor.adslot.AdSlot;
import com.belrenor.adsource.AdSourceData;

/**
 * Renders an ad inside its slot.
 */
public class StandardAdRenderer extends AdRenderer {
  /**
   * fullscreen is stored as passed, so it can read true.
   */
  public StandardAdRenderer(Context context, AdSourceData adSource, AdSlot slot, boolean fullscreen) {
    super(context, adSource, slot, fullscreen);
  }
}
