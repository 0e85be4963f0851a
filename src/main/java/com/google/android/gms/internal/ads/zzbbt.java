/*
 * Defines a message with an int zze that starts at 1000, a nested zzbbw and a zzbbn. Its schema
 * passes zzbac.zza as the check for one entry, and zzbbs is the builder returned for request 5.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbbt extends zzgwm implements zzgxx {
    static final zzbbt zzb;
    private int zzd;
    /**
     * Starts at 1000 rather than 0, so a fresh instance and the default both report 1000 until a
     * value is set.
     */
    private int zze = 1000;

    private zzbbw zzf;
    private zzbbn zzg;

    private zzbbt() {}

    @Override
    protected final Object zzb(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                // The verifier is placed right after the second name in the array, pairing the
                // check with that entry; moving it shifts which entry is checked.
                zzgwq verifier = zzbac.zza;
                // Message schema: field names and verifiers, then the encoded layout.
                Object[] objects = {decrypt_string.decrypt(new int[]{57240, 226, 226, 252}),
                        decrypt_string.decrypt(new int[]{15690, 48, 48, 47}), verifier,
                        decrypt_string.decrypt(new int[]{52256, 90, 90, 70}),
                        decrypt_string.decrypt(new int[]{32911, 245, 245, 232})};
                return zzgwm.zzaR(zzb,
                        decrypt_string.decrypt(new int[]{16355, 226, 224, 227, 226, 226, 224, 224, 227, 227, 227, 226,
                        75759, 227, 225, 77802, 226, 224, 77802, 225}), objects);
            }
            if (i2 == 3) {
                return new zzbbt();
            }
            if (i2 != 4) {
                // Request 6 returns the shared default; any number not handled above returns null.
                return i2 != 5 ? null : zzb;
            }
            return new zzbbs(null);
        }
        return (byte) 1;
    }

    static {
        zzbbt message = new zzbbt();
        zzb = message;
        zzgwm.zzaU(zzbbt.class, message);
    }
}
