package com.torvotro.miterix.sdk.ignite;

/**
 * Hears whether the install service could be started.
 */
public interface IgniteCallback {
    void onResult(boolean started);
}
