/*
 * Defines a message with an int zze that starts at 1000, a nested zzbbw and a zzbbn. The schema
 * attaches zzbac.zza to one entry, and zzbcb is the builder returned for request 5.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbcc extends zzgwm implements zzgxx {
    static final zzbcc zzb;
    private int zzd;
    /**
     * Starts at 1000, not 0, on every new instance and on the shared default.
     */
    private int zze = 1000;

    private zzbbw zzf;
    private zzbbn zzg;

    private zzbcc() {}

    @Override
    protected final Object zzb(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                // Follows the second name in the array, tying the check to that entry and to no
                // other.
                zzgwq verifier = zzbac.zza;
                // Message schema: field names and verifiers, then the encoded layout.
                Object[] objects = {decrypt_string.decrypt(new int[]{52762, 96, 96, 126}),
                        decrypt_string.decrypt(new int[]{45855, 101, 101, 122}), verifier,
                        decrypt_string.decrypt(new int[]{37766, 252, 252, 224}),
                        decrypt_string.decrypt(new int[]{53532, 102, 102, 123})};
                return zzgwm.zzaR(zzb,
                        decrypt_string.decrypt(new int[]{6677, 20, 22, 21, 20, 20, 22, 22, 21, 21, 21, 20, 66073, 21, 23,
                        68124, 20, 22, 68124, 23}), objects);
            }
            if (i2 == 3) {
                return new zzbcc();
            }
            if (i2 != 4) {
                // Request 6 returns the shared default; unhandled numbers return null.
                return i2 != 5 ? null : zzb;
            }
            return new zzbcb(null);
        }
        return (byte) 1;
    }

    static {
        zzbcc message = new zzbcc();
        zzb = message;
        zzgwm.zzaU(zzbcc.class, message);
    }
}
