package com.torvotro.miterix.sdk.ignite;

/**
 * Whether an ad response is to be installed through the device's install service.
 */
public enum IgniteState {
    NONE, REQUESTED, STARTED
}
