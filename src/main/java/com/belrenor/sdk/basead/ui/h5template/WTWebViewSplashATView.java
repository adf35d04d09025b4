/*
 * An h5 template splash shown as a solid teal view; it extends BaseSplashATView directly, so it is
 * no BaseSdkSplashATView, and it renders no html itself.
 */
package com.belrenor.sdk.basead.ui.h5template;

import android.content.Context;

import com.belrenor.adslot.AdSlot;
import com.belrenor.adsource.AdSourceConfig;
import com.belrenor.listener.AdShowListener;
import com.belrenor.sdk.basead.ui.BaseSplashATView;

/**
 * A splash of an h5 template source (teal placeholder).
 */
public class WTWebViewSplashATView extends BaseSplashATView {
  public WTWebViewSplashATView(Context context, AdSlot slot, AdSourceConfig adSource,
      AdShowListener listener) {
    super(context, slot, adSource, listener, 0xFF00897B);
  }
}
