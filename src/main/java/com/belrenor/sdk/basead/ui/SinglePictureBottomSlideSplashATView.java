package com.belrenor.sdk.basead.ui;

import android.content.Context;

import com.belrenor.adslot.AdSlot;
import com.belrenor.adsource.AdSourceConfig;
import com.belrenor.listener.AdShowListener;

/**
 * A single-picture splash with a slide at its bottom (green placeholder).
 */
public class SinglePictureBottomSlideSplashATView extends BaseSdkSplashATView {
  public SinglePictureBottomSlideSplashATView(Context context, AdSlot slot, AdSourceConfig adSource,
      AdShowListener listener) {
    super(context, slot, adSource, listener, 0xFF43A047);
  }
}
