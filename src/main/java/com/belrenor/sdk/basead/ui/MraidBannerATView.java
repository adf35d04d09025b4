/*
 * An MRAID banner as a solid indigo view; detaching and dropping its listener come from
 * BaseBannerATView.destroy.
 */
package com.belrenor.sdk.basead.ui;

import android.content.Context;

import com.belrenor.adslot.AdSlot;
import com.belrenor.adsource.AdSourceConfig;
import com.belrenor.listener.AdShowListener;

/**
 * A banner of an MRAID source (indigo placeholder).
 */
public class MraidBannerATView extends BaseBannerATView {
  public MraidBannerATView(Context context, AdSlot slot, AdSourceConfig adSource,
      AdShowListener listener) {
    super(context, slot, adSource, listener, 0xFF3949AB);
  }
}
