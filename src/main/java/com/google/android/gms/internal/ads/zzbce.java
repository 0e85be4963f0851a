/*
 * Defines a message with an int zze that starts at 1000, a nested zzbbw, three ints and a long.
 * The schema attaches zzbac.zza to one entry, and zzbcd is the builder. The static block creates
 * and registers the default that request 6 returns.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbce extends zzgwm implements zzgxx {
    static final zzbce zzb;
    private int zzd;
    /**
     * Starts at 1000 rather than 0 on each new instance, so unset and zero are not the same
     * reading.
     */
    private int zze = 1000;
    private zzbbw zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private long zzj;

    private zzbce() {
    }

    @Override
    protected final Object zzb(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                // Placed after the second name; the five names after it have no verifier.
                zzgwq verifier = zzbac.zza;
                // Message schema: field names and verifiers, then the encoded layout.
                Object[] objects = {decrypt_string.decrypt(new int[]{49474, 56, 56, 38}),
                        decrypt_string.decrypt(new int[]{2098, 72, 72, 87}), verifier,
                        decrypt_string.decrypt(new int[]{19971, 121, 121, 101}),
                        decrypt_string.decrypt(new int[]{31329, 27, 27, 6}),
                        decrypt_string.decrypt(new int[]{41132, 214, 214, 196}),
                        decrypt_string.decrypt(new int[]{30303, 37, 37, 54}),
                        decrypt_string.decrypt(new int[]{30428, 166, 166, 182})};
                // The layout string comes second and the array third, so the order of the array
                // entries must match the layout.
                return zzgwm.zzaR(zzb,
                        decrypt_string.decrypt(new int[]{42529, 32, 39, 33, 32, 32, 39, 39, 33, 33, 33, 32, 114221, 33,
                        35, 112168, 32, 34, 112165, 35, 37, 112165, 34, 36, 112165, 37, 39, 112162, 36}), objects);
            }
            if (i2 == 3) {
                return new zzbce();
            }
            if (i2 != 4) {
                // Request 6 yields the shared default; numbers outside 1 to 6 give null.
                return i2 != 5 ? null : zzb;
            }
            return new zzbcd(null);
        }
        return (byte) 1;
    }

    static {
        zzbce message = new zzbce();
        zzb = message;
        zzgwm.zzaU(zzbce.class, message);
    }
}
