/*
 * Contract for pushing location, tracking and sending switches, custom key-value pairs and a user
 * profile id into a statistics component.
 */
package com.norrezo.metrica.impl.core;

import android.location.Location;

public interface LocationStatisticsController {
    void setLocation(Location location);

    void setLocationTracking(boolean enabled);

    void setTrackingEnabled(boolean trackingEnabled);

    void putCustomValue(String key, String value);

    void setStatisticsSending(boolean enabled);

    void setUserProfileID(String sessionKey);
}
