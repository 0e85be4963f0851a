package com.torvotro.miterix.sdk.dv;

/**
 * Handed to a third-party ad's load.
 */
public interface AdLoadCallback2 {
}
