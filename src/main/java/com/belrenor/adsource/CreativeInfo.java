package com.belrenor.adsource;

import java.io.Serializable;

/**
 * The creative an ad source shows: one picture, or a title and description assembled around it,
 * or h5 template html.
 */
public class CreativeInfo implements Serializable {
  /** 1 lets a render-type-3 source without h5 template html use the native layouts. */
  public int nativeFallback;
  public String h5TemplateHtml;
  public String imageUrl;
  public String title;
  public String description;

  public boolean hasH5Template() {
    return hasText(h5TemplateHtml);
  }

  public boolean hasImage() {
    return hasText(imageUrl);
  }

  public boolean hasTitle() {
    return hasText(title);
  }

  private static boolean hasText(String s) {
    return s != null && !s.isEmpty();
  }
}
