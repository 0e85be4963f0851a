package com.torvotro.miterix.sdk.dv;

/**
 * Told when a third-party ad has loaded.
 */
public interface AdLoadListener extends AdLoadCallback2 {
    void notifyLoaded();
}
