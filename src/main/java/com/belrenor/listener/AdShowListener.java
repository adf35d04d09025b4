package com.belrenor.listener;

import com.belrenor.error.AdError2;

/**
 * Told when an ad can't be shown.
 */
public interface AdShowListener {
  void onShowFailed(AdError2 error);
}
