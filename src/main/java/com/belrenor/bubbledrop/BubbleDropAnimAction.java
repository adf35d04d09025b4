package com.belrenor.bubbledrop;

/**
 * Starts a bubble drop animation.
 */
public interface BubbleDropAnimAction {
  void start();
}
