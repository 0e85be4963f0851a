package com.torvotro.miterix.sdk.ignite;

/**
 * Whether an ad response is to be installed through the device's install service.
 */
public enum IgniteState {
    NONE, REQUESTED, STARTED;

    /**
     * An ad that goes through the install service can offer an instant install.
     */
    public boolean supportsInstantInstall() {
        return this != NONE;
    }
}
