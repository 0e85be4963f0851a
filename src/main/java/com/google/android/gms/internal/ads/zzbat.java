/*
 * Message type with two int fields and a bit mask, zzd. zzbam writes zzf and zze and sets bits 0x2
 * and 0x1, which zze() and zzf() then test. zzg() and zzh() map the stored numbers through
 * zzbap.zza and zzbas.zza. zza() gives a new zzbam from the default instance, and zzd() gives the
 * default itself.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbat extends zzgwm implements zzgxx {
    static final zzbat zzb;

    int zzf;
    int zze;
    int zzd;

    private zzbat() {
    }

    public static zzbam zza() {
        return (zzbam) zzbat.zzb.zzaA();
    }

    public static zzbat zzd() {
        return zzb;
    }

    static {
        zzgwm.zzaU(zzbat.class, zzb = new zzbat());
    }

    @Override
    protected final Object zzb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final zzgwq levelChecker = zzbar.zza;
                final zzgwq rangeChecker = zzbao.zza;
                final zzbat defaultInstance = zzbat.zzb;
                final Object[] objects = {decrypt_string.decrypt(new int[]{19301, 31, 31, 1}), decrypt_string.decrypt(new int[]{22803, 105, 105, 118}), levelChecker, decrypt_string.decrypt(new int[]{49103, 181, 181, 169}), rangeChecker};
                final String str = decrypt_string.decrypt(new int[]{12349, 60, 63, 61, 60, 60, 63, 63, 61, 61, 61, 60, 75825, 61, 63, 75825, 60});
                return zzgwm.zzaR(defaultInstance, str, objects);
            case 3:
                return new zzbat();
            case 4:
                return new zzbam((zzayw) null);
            case 5:
                return zzbat.zzb;
            default:
                return null;
        }
    }

    public final boolean zze() {
        return (zzd & 0x2) != 0x0;
    }

    public final boolean zzf() {
        return (zzd & 0x1) != 0x0;
    }

    public final int zzg() {
        // A result of 0 from zzbap.zza becomes 1. For example, zza(3) on the builder stores 2
        // here, so this returns zzbap.zza(2), or 1 if that is 0; unset, zzf is 0.
        final int forNumber = zzbap.zza(zzf);
        return (forNumber == 0) ? 1 : forNumber;
    }

    public final int zzh() {
        // Same rule for zze through zzbas.zza: a result of 0 is reported as 1.
        final int forNumber = zzbas.zza(zze);
        return (forNumber == 0) ? 1 : forNumber;
    }
}
