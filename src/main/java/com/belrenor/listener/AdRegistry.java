package com.belrenor.listener;

import java.util.HashMap;
import java.util.Map;

/**
 * The callbacks of ads shown in the ad activity, keyed by placement id.
 */
public class AdRegistry {
  public final Map<String, AdShowListener> callbacks = new HashMap<>();
}
