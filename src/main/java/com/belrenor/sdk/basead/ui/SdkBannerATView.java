/*
 * A native-layout banner shown as a solid light-green view, 0xFF7CB342; it adds nothing to
 * BaseBannerATView.
 */
package com.belrenor.sdk.basead.ui;

import android.content.Context;

import com.belrenor.adslot.AdSlot;
import com.belrenor.adsource.AdSourceConfig;
import com.belrenor.listener.AdShowListener;

/**
 * A banner built from the native layouts (light-green placeholder).
 */
public class SdkBannerATView extends BaseBannerATView {
  public SdkBannerATView(Context context, AdSlot slot, AdSourceConfig adSource,
      AdShowListener listener) {
    super(context, slot, adSource, listener, 0xFF7CB342);
  }
}
