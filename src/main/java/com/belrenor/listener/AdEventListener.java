package com.belrenor.listener;

/**
 * The listener a game sets on an ad provider.
 */
public interface AdEventListener extends AdShowListener {
}
