package com.belrenor.validation;

import com.belrenor.adslot.AdSlot;
import com.belrenor.adsource.AdSourceConfig;
import com.belrenor.adsource.CreativeInfo;

/**
 * Decides whether an ad source has something to show.
 */
public final class AdValidator {
  private AdValidator() {
  }

  /** Whether the source's creative carries h5 template html. */
  public static boolean hasH5Template(AdSourceConfig source) {
    return source.creativeInfo != null && source.creativeInfo.hasH5Template();
  }

  /**
   * Whether the source has a creative with content (h5 template html, a picture or a title) and
   * the slot has the layout config its views follow.
   */
  public static boolean isValid(AdSourceConfig source, AdSlot slot) {
    if (source == null || source.creativeInfo == null || slot == null || slot.layoutConfig == null) {
      return false;
    }
    CreativeInfo creative = source.creativeInfo;
    return creative.hasH5Template() || creative.hasImage() || creative.hasTitle();
  }
}
