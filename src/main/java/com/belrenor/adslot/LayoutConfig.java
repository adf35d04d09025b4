package com.belrenor.adslot;

import java.io.Serializable;

/**
 * How a slot lays out its splash.
 */
public class LayoutConfig implements Serializable {
  /** 2 shows a single picture with a bottom slide, unless displayMode is 2. */
  public int singlePictureStyle;
  /** 2 shows an assembled creative as a card, unless displayMode is 2. */
  public int assembleStyle;
  public int displayMode;
  /** Asks for the animated splash whose picture vibrates as a bubble. */
  public boolean bubbleVibration;
  /** Asks for the styled splash with its skip button on the left. */
  public boolean leftSkip;
}
