/*
 * Defines a message with a boolean zze and an int zzf, whose presence is kept as bits 1 and 2 of
 * zzd. zzbcj builds it through the two access methods, zzf returns the boolean, and zzb answers
 * numbered requests from zzgwm.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbck extends zzgwm implements zzgxx {
    /**
     * Shared default, set in the static block; zza starts every builder from it.
     */
    static final zzbck zzb;
    int zzd;
    boolean zze;
    int zzf;

    private zzbck() {
    }

    public static zzbcj zza() {
        return (zzbcj) zzb.zzaA();
    }

    /**
     * Sets bit 1 of zzd, so a stored false still counts as set and differs from a value never
     * assigned.
     */
    static void access$30300(zzbck message, boolean value) {
        message.zzd |= 1;
        message.zze = value;
    }

    /**
     * Uses bit 2, so both fields can be set independently; setting both leaves zzd at 3.
     */
    static void access$30400(zzbck message, int value) {
        message.zzd |= 2;
        message.zzf = value;
    }

    @Override
    protected final Object zzb(int i, Object obj, Object obj2) {
        // For example, an i of 3 returns the schema of three names, 4 a new zzbck, 5 a new zzbcj,
        // 6 the default, and 1 the byte 1.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                // Message schema: field names, then the encoded layout.
                Object[] objects = {decrypt_string.decrypt(new int[]{51481, 99, 99, 125}),
                        decrypt_string.decrypt(new int[]{24573, 135, 135, 152}),
                        decrypt_string.decrypt(new int[]{5737, 19, 19, 15})};
                return zzgwm.zzaR(zzb,
                        decrypt_string.decrypt(new int[]{9383, 166, 165, 167, 166, 166, 165, 165, 167, 167, 167, 166,
                        79008, 167, 165, 79011, 166}), objects);
            }
            if (i2 == 3) {
                return new zzbck();
            }
            if (i2 == 4) {
                return new zzbcj(null);
            }
            if (i2 != 5) {
                return null;
            }
            return zzb;
        }
        return (byte) 1;
    }

    /**
     * Returns the boolean stored as zze; zzbcj.zzc reads the value through this method.
     */
    public final boolean zzf() {
        return this.zze;
    }

    static {
        zzbck message = new zzbck();
        zzb = message;
        zzgwm.zzaU(zzbck.class, message);
    }
}
