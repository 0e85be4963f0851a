/*
 * Message type with a string, two ints, a zzbbn and a zzgwr value. Its default instance is made
 * and registered with zzgwm.zzaU at class load. zzb answers zzgwm's numbered requests with that
 * instance, a new instance, a new zzbag, or the zzaR result built from a string, names and the
 * zzbac.zza check.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbah extends zzgwm implements zzgxx {
    static final zzbah zzb;

    private zzgwr zzg;
    private zzbbn zzh;
    private String zze = decrypt_string.decrypt(new int[]{54611});
    private int zzf;
    private int zzd;

    private zzbah() {
        // zzg starts as zzgwm.zzaJ() rather than null, and zze starts as a built string.
        this.zzg = zzgwm.zzaJ();
    }

    static {
        zzgwm.zzaU(zzbah.class, zzb = new zzbah());
    }

    @Override
    protected final Object zzb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final zzgwq checker = zzbac.zza;
                final zzbah defaultInstance = zzbah.zzb;
                final Object[] objects = {decrypt_string.decrypt(new int[]{63695, 181, 181, 171}), decrypt_string.decrypt(new int[]{16338, 168, 168, 183}), decrypt_string.decrypt(new int[]{54663, 253, 253, 225}), checker, decrypt_string.decrypt(new int[]{37214, 36, 36, 57}), decrypt_string.decrypt(new int[]{26917, 95, 95, 77})};
                final String str = decrypt_string.decrypt(new int[]{2961, 144, 149, 145, 144, 144, 149, 149, 145, 144, 145, 144, 72601, 145, 147, 70557, 144, 146, 135, 149, 72600, 147});
                return zzgwm.zzaR(defaultInstance, str, objects);
            case 3:
                return new zzbah();
            case 4:
                return new zzbag((zzayw) null);
            case 5:
                return zzbah.zzb;
            default:
                return null;
        }
    }
}
