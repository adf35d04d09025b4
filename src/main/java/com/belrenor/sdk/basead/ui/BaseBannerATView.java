package com.belrenor.sdk.basead.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belrenor.adslot.AdSlot;
import com.belrenor.adsource.AdSourceConfig;
import com.belrenor.listener.AdShowListener;

/**
 * A banner ad; each kind shows its ad as a plain placeholder in its own colour.
 */
public class BaseBannerATView extends FrameLayout {
  public final AdSlot slot;
  public final AdSourceConfig adSource;
  public AdShowListener listener;

  public BaseBannerATView(Context context, AdSlot slot, AdSourceConfig adSource,
      AdShowListener listener, int placeholderColor) {
    super(context);
    this.slot = slot;
    this.adSource = adSource;
    this.listener = listener;
    setBackgroundColor(placeholderColor);
  }

  /** Lets the banner go: detached from wherever the game put it, listener dropped. */
  public void destroy() {
    if (getParent() instanceof ViewGroup) {
      ((ViewGroup) getParent()).removeView(this);
    }
    listener = null;
  }
}
