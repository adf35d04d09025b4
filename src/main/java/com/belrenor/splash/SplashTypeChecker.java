package com.belrenor.splash;

import com.belrenor.adslot.AdSlot;
import com.belrenor.adsource.AdSourceConfig;

/**
 * Which styled or animated splash variant a source gets in a slot.
 */
public final class SplashTypeChecker {
  private SplashTypeChecker() {
  }

  /** The layout config asks for the left-skip style, and the source names a splash style. */
  public static boolean supportsStyledSplash(AdSourceConfig source, AdSlot slot) {
    return slot.layoutConfig.leftSkip && source.splashStyle > 0;
  }

  /** The layout config asks for the bubble vibration, and the creative has a picture to animate. */
  public static boolean supportsAnimatedSplash(AdSourceConfig source, AdSlot slot) {
    return slot.layoutConfig.bubbleVibration && source.creativeInfo != null
        && source.creativeInfo.hasImage();
  }

  public static boolean isBubbleVibration(AdSourceConfig source, AdSlot slot) {
    return supportsAnimatedSplash(source, slot);
  }

  /** The bubble vibration wins where both are asked for. */
  public static boolean isLeftSkip(AdSourceConfig source, AdSlot slot) {
    return supportsStyledSplash(source, slot) && !isBubbleVibration(source, slot);
  }
}
