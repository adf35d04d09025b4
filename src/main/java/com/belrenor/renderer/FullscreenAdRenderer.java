/*
 * An AdRenderer kind with no members beyond AdRenderer's.
 */
package com.belrenor.renderer;

import android.content.Context;

import com.belrenor.adslot.AdSlot;
import com.belrenor.adsource.AdSourceData;

/**
 * Renders an ad over the whole screen.
 */
public class FullscreenAdRenderer extends AdRenderer {
  /**
   * fullscreen is stored as passed, so it can read false.
   */
  public FullscreenAdRenderer(Context context, AdSourceData adSource, AdSlot slot, boolean fullscreen) {
    super(context, adSource, slot, fullscreen);
  }
}
