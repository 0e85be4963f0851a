package com.torvotro.miterix.sdk.ignite;

import com.miterix.sdk.util.AndroidUtils;
import com.miterix.sdk.util.SessionKeys;

/**
 * The device's install service, when it has one, and the app data sent with tokens. A device
 * without the service (any device here) leaves it disabled; starting it then reports failure.
 */
public class IgniteManager {
    public volatile boolean enabled = false;
    public String serviceName;
    public String serviceVersion;
    public String bundleId;
    public String connectionType;

    public boolean isEnabled() {
        return enabled;
    }

    public void start(IgniteCallback callback) {
        if (callback != null) {
            callback.onResult(enabled);
        }
    }

    /**
     * Refreshes the app's bundle id and the connection type.
     */
    public void update() {
        bundleId = AndroidUtils.application != null ? AndroidUtils.application.getPackageName() : null;
        connectionType = SessionKeys.getNetworkKey().key;
    }
}
