package com.belrenor.sdk.basead.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belrenor.adslot.AdSlot;
import com.belrenor.adsource.AdSourceConfig;
import com.belrenor.listener.AdShowListener;

import java.util.Map;

/**
 * A splash ad in a container; each kind shows its ad as a plain placeholder in its own colour.
 */
public class BaseSplashATView extends FrameLayout {
  public final AdSlot slot;
  public final AdSourceConfig adSource;
  public AdShowListener listener;
  public Map adExtraInfoMap;
  public boolean dontCountDown;

  public BaseSplashATView(Context context, AdSlot slot, AdSourceConfig adSource,
      AdShowListener listener, int placeholderColor) {
    super(context);
    this.slot = slot;
    this.adSource = adSource;
    this.listener = listener;
    setBackgroundColor(placeholderColor);
  }

  public void setAdExtraInfoMap(Map adExtraInfoMap) {
    this.adExtraInfoMap = adExtraInfoMap;
  }

  public void setDontCountDown(boolean dontCountDown) {
    this.dontCountDown = dontCountDown;
  }

  /** Lets the view go: detached from its container, listener dropped. */
  public void destroy() {
    if (getParent() instanceof ViewGroup) {
      ((ViewGroup) getParent()).removeView(this);
    }
    listener = null;
  }
}
