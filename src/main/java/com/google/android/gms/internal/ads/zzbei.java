/*
 * zzbeh subclass whose zzf factory makes a boolean setting (code 1).
 */
package com.google.android.gms.internal.ads;

public final class zzbei extends zzbeh {
    protected zzbei(String key, Object defaultValue, int type) {
        super(key, defaultValue, type);
    }

    public static zzbeh zzf(String key, boolean defaultValue) {
        // The default is always Boolean.TRUE, whatever value the argument has.
        return new zzbei(key, Boolean.TRUE, 1);
    }
}
