/*
 * Defines a message with an int zze that starts at 1000, a nested zzbbw and a zzbbn. The schema
 * attaches zzbac.zza to one entry, and zzbcf is the builder returned for request 5.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbcg extends zzgwm implements zzgxx {
    static final zzbcg zzb;
    private int zzd;
    /**
     * Starts at 1000, not 0, on every new instance and on the shared default.
     */
    private int zze = 1000;
    private zzbbw zzf;
    private zzbbn zzg;

    private zzbcg() {
    }

    @Override
    protected final Object zzb(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                // Follows the second name in the array, tying the check to that entry only.
                zzgwq verifier = zzbac.zza;
                // Message schema: field names and verifiers, then the encoded layout.
                Object[] objects = {decrypt_string.decrypt(new int[]{39975, 93, 93, 67}),
                        decrypt_string.decrypt(new int[]{49752, 34, 34, 61}), verifier,
                        decrypt_string.decrypt(new int[]{1284, 126, 126, 98}),
                        decrypt_string.decrypt(new int[]{24133, 63, 63, 34})};
                return zzgwm.zzaR(zzb,
                        decrypt_string.decrypt(new int[]{37725, 92, 94, 93, 92, 92, 94, 94, 93, 93, 93, 92, 101201, 93,
                        95, 99156, 92, 94, 99156, 95}), objects);
            }
            if (i2 == 3) {
                return new zzbcg();
            }
            if (i2 != 4) {
                // Request 6 returns the shared default; unhandled numbers return null.
                return i2 != 5 ? null : zzb;
            }
            return new zzbcf(null);
        }
        return (byte) 1;
    }

    static {
        zzbcg message = new zzbcg();
        zzb = message;
        zzgwm.zzaU(zzbcg.class, message);
    }
}
