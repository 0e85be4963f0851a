/*
 * Defines a small message with an int zze that starts at 1000 and a nested zzbbw. The schema
 * attaches zzbac.zza to one entry, and zzbch is the builder returned for request 5.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbci extends zzgwm implements zzgxx {
    static final zzbci zzb;
    private int zzd;
    /**
     * Starts at 1000 rather than 0 on each fresh instance and on the default.
     */
    private int zze = 1000;
    private zzbbw zzf;

    private zzbci() {
    }

    @Override
    protected final Object zzb(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                // Sits after the second of the three names, so only that entry is checked.
                zzgwq verifier = zzbac.zza;
                // Message schema: field names and verifiers, then the encoded layout.
                Object[] objects = {decrypt_string.decrypt(new int[]{54825, 83, 83, 77}),
                        decrypt_string.decrypt(new int[]{23849, 83, 83, 76}), verifier,
                        decrypt_string.decrypt(new int[]{953, 195, 195, 223})};
                return zzgwm.zzaR(zzb,
                        decrypt_string.decrypt(new int[]{62114, 163, 160, 162, 163, 163, 160, 160, 162, 162, 162, 163,
                        125614, 162, 160, 123563, 163}), objects);
            }
            if (i2 == 3) {
                return new zzbci();
            }
            if (i2 != 4) {
                // Request 6 yields the shared default; anything else unhandled gives null.
                return i2 != 5 ? null : zzb;
            }
            return new zzbch(null);
        }
        return (byte) 1;
    }

    static {
        zzbci message = new zzbci();
        zzb = message;
        zzgwm.zzaU(zzbci.class, message);
    }
}
