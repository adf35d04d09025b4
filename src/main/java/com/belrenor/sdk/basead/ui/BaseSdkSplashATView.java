package com.belrenor.sdk.basead.ui;

import android.content.Context;

import com.belrenor.adslot.AdSlot;
import com.belrenor.adslot.LayoutConfig;
import com.belrenor.adsource.AdSourceConfig;
import com.belrenor.adsource.CreativeInfo;
import com.belrenor.listener.AdShowListener;

/**
 * A splash built from the native layouts.
 */
public class BaseSdkSplashATView extends BaseSplashATView {
  public BaseSdkSplashATView(Context context, AdSlot slot, AdSourceConfig adSource,
      AdShowListener listener, int placeholderColor) {
    super(context, slot, adSource, listener, placeholderColor);
  }

  /**
   * A creative with a picture and no title is shown as that one picture; any other is assembled
   * from its parts.
   */
  public static boolean isSinglePicture(AdSourceConfig source, LayoutConfig layoutConfig) {
    CreativeInfo creative = source.creativeInfo;
    return creative != null && creative.hasImage() && !creative.hasTitle();
  }
}
