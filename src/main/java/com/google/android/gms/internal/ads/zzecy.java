package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

/**
 * Pairs two zzfio keys with one fixed name, read through the static accessors.
 */
final class zzecy {
    // The name passed to the constructor is not used; this value is fixed.
    private final String zza = decrypt_string.decrypt(new int[]{7498,62,62,41});
    private final zzfio zzb;
    private final zzfio zzc;

    zzecy(String name, zzfio key, zzfio altKey) {
        this.zzb = key;
        this.zzc = altKey;
    }

    /**
     * Returns the alternate key (zzc), not the primary key.
     */
    static zzfio zza(zzecy entry) {
        return entry.zzc;
    }

    static zzfio zzb(zzecy entry) {
        return entry.zzb;
    }

    static String zzc(zzecy entry) {
        return entry.zza;
    }
}
