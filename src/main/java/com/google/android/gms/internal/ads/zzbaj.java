/*
 * Message type holding a zzgwr value and two ints. The default instance made at class load is
 * registered with zzgwm.zzaU and answers request 6 directly and request 3 through zzaR, along with
 * the zzbac.zza check.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbaj extends zzgwm implements zzgxx {
    static final zzbaj zzb;

    private zzgwr zzf;
    private int zze;
    private int zzd;

    private zzbaj() {
        // A new instance starts with zzf from zzgwm.zzaJ() instead of null.
        this.zzf = zzgwm.zzaJ();
    }

    static {
        zzgwm.zzaU(zzbaj.class, zzb = new zzbaj());
    }

    @Override
    protected final Object zzb(int i, Object obj, Object obj2) {
        // Requests 1 to 6 map as in the other types here; request 2 and any other number return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final zzgwq checker = zzbac.zza;
                final zzbaj defaultInstance = zzbaj.zzb;
                final Object[] objects = {decrypt_string.decrypt(new int[]{25285, 191, 191, 161}), decrypt_string.decrypt(new int[]{42108, 6, 6, 25}), checker, decrypt_string.decrypt(new int[]{63808, 58, 58, 38})};
                final String str = decrypt_string.decrypt(new int[]{60388, 229, 230, 228, 229, 229, 230, 230, 228, 229, 228, 229, 127976, 228, 230, 242});
                return zzgwm.zzaR(defaultInstance, str, objects);
            case 3:
                return new zzbaj();
            case 4:
                return new zzbai((zzayw) null);
            case 5:
                return zzbaj.zzb;
            default:
                return null;
        }
    }
}
