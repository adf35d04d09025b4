package com.belrenor.adslot;

import java.io.Serializable;

/**
 * Where an ad is shown, with the layout config its splash views follow.
 */
public class AdSlot implements Serializable {
  public LayoutConfig layoutConfig = new LayoutConfig();
}
