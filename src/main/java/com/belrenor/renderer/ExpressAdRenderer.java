/*
 * An AdRenderer that also keeps the express network's component it was given, with the fullscreen
 * flag stored as passed.
 */
package com.belrenor.renderer;

import android.content.Context;

import com.belrenor.adslot.AdSlot;
import com.belrenor.adsource.AdSourceData;
import com.belrenor.sdk.api.business.express.IExpressComponent;

/**
 * Renders an ad through the express ad network's component.
 */
public class ExpressAdRenderer extends AdRenderer {
  /**
   * Kept as given, null included; nothing here calls it.
   */
  public final IExpressComponent expressComponent;

  public ExpressAdRenderer(Context context, AdSourceData adSource, AdSlot slot,
      IExpressComponent expressComponent, boolean fullscreen) {
    super(context, adSource, slot, fullscreen);
    this.expressComponent = expressComponent;
  }
}
