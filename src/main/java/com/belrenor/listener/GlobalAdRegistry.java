package com.belrenor.listener;

/**
 * The one registry the process shares.
 */
public final class GlobalAdRegistry {
  public static final AdRegistry instance = new AdRegistry();

  private GlobalAdRegistry() {
  }
}
