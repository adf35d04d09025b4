package com.belrenor.error;

/**
 * An ad error as the listener receives it: a code and its description.
 */
public class AdError2 {
  public final String code;
  public final String desc;

  public AdError2(String code, String desc) {
    this.code = code;
    this.desc = desc;
  }
}
