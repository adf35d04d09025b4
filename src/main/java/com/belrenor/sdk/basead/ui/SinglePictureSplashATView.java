package com.belrenor.sdk.basead.ui;

import android.content.Context;

import com.belrenor.adslot.AdSlot;
import com.belrenor.adsource.AdSourceConfig;
import com.belrenor.listener.AdShowListener;

/**
 * A splash showing its creative as one picture (blue placeholder).
 */
public class SinglePictureSplashATView extends BaseSdkSplashATView {
  public SinglePictureSplashATView(Context context, AdSlot slot, AdSourceConfig adSource,
      AdShowListener listener) {
    super(context, slot, adSource, listener, 0xFF1E88E5);
  }
}
