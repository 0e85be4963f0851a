package com.hihonor.adsdk.base.location;

import android.content.Context;
import android.location.Location;

/**
 * Gives the device's last known location from one provider, or null.
 */
public interface LocationHandler {
    Location getLocation(Context context);
}
