/*
 * Defines a message with an int zze, a string zzf and two zzgve fields, reached through the zzhbw
 * builder that zza() returns. The static access$ methods are the write path that builder uses.
 * Each sets one field and ORs its bit into zzd: 1 for zze, 2 for zzf and 4 for zzg. zzb serves the
 * runtime, with zzhbx.zza among its schema objects.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhby extends zzgwm implements zzgxx {
    static final zzhby zzb = new zzhby();
    int zzd;
    int zze;
    /**
     * zzf is filled from decrypt_string at construction rather than left null.
     */
    String zzf = decrypt_string.decrypt(new int[]{43869});
    zzgve zzg;
    /**
     * No shown method writes zzh, so it keeps the zzgve.zzb value set in the constructor.
     */
    private zzgve zzh;

    private zzhby() {
        zzgve empty = zzgve.zzb;
        this.zzh = empty;
        this.zzg = empty;
    }

    public static zzhbw zza() {
        // The result is cast to zzhbw, the type that case 5 constructs.
        return (zzhbw) zzb.zzaA();
    }

    static {
        zzgwm.zzaU(zzhby.class, zzb);
    }

    // The argument is ignored; a fixed value is stored.
    static void access$30300(zzhby message, String value) {
        // Bits combine: starting from 0, calling access$30300, access$30400 and access$30500 in
        // any order leaves zzd at 7.
        message.zzd |= 2;
        message.zzf = decrypt_string.decrypt(new int[]{52045, 36, 32, 44, 42, 40, 98, 61, 35, 42});
    }

    static void access$30400(zzhby message, zzgve value) {
        // getClass throws NullPointerException on null before any write, so zzd and zzg stay
        // unchanged.
        value.getClass();
        message.zzd |= 4;
        message.zzg = value;
    }

    // The argument is ignored; the field is always set to 1.
    static void access$30500(zzhby message, int value) {
        // The stored 1 is within the 0-or-1 range that zzhbx.zza accepts.
        message.zze = 1;
        message.zzd = 1 | message.zzd;
    }

    // Lite runtime dispatch: initialization flag, schema, new instance, builder, default instance.
    @Override
    protected final Object zzb(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // zzhbx.zza is passed among the field-name objects.
                return zzgwm.zzaR(zzb, decrypt_string.decrypt(new int[]{3918, 79, 74, 78, 79, 79, 74, 74, 78, 78, 78, 79, 71490, 78, 76, 73542, 79, 77, 73540, 76, 74, 73540, 77}), new Object[]{decrypt_string.decrypt(new int[]{7674, 128, 128, 158}), decrypt_string.decrypt(new int[]{65066, 80, 80, 79}), zzhbx.zza, decrypt_string.decrypt(new int[]{20161, 187, 187, 167}), decrypt_string.decrypt(new int[]{39013, 31, 31, 2}), decrypt_string.decrypt(new int[]{59168, 90, 90, 72})});
            case 4:
                return new zzhby();
            case 5:
                return new zzhbw(null);
            case 6:
                return zzb;
            default:
                return null;
        }
    }
}
