package com.belrenor.device;

import android.app.Activity;

/**
 * What the ad views read of the device.
 */
public final class DeviceInfo {
  private DeviceInfo() {
  }

  /** The activity's current Configuration.ORIENTATION_* value. */
  public static int getOrientation(Activity activity) {
    return activity.getResources().getConfiguration().orientation;
  }
}
