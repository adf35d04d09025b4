package com.belrenor.adsource;

import java.io.Serializable;

/**
 * One ad source as configured: its type, load state, render type, splash style and creative.
 * Travels to the ad activity in its launch params, so it is serializable.
 */
public class AdSourceConfig implements Serializable {
  /** Type 2 sources must also be loaded before they are ready. */
  public int sourceType;
  public boolean loaded;
  /** 2 is the MRAID view, 3 the h5 template; any other type uses the native layouts. */
  public int renderType;
  /** 1 single picture, 3 assembled: the two styles with styled splash variants. */
  public int splashStyle;
  public CreativeInfo creativeInfo = new CreativeInfo();

  public int getRenderType() {
    return renderType;
  }

  public boolean isMraid() {
    return renderType == 2;
  }
}
