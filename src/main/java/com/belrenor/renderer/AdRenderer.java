package com.belrenor.renderer;

import android.content.Context;

import com.belrenor.adslot.AdSlot;
import com.belrenor.adsource.AdSourceData;

/**
 * Renders one ad source in a slot; keeps what a provider hands it.
 */
public abstract class AdRenderer {
  public final Context context;
  public final AdSourceData adSource;
  public final AdSlot slot;
  /** The flag the provider chose the renderer kind with. */
  public final boolean fullscreen;

  protected AdRenderer(Context context, AdSourceData adSource, AdSlot slot, boolean fullscreen) {
    this.context = context;
    this.adSource = adSource;
    this.slot = slot;
    this.fullscreen = fullscreen;
  }
}
