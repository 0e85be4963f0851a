/*
 * Message type whose one shared default instance is made and registered with zzgwm.zzaU when the
 * class loads. zzb then answers numbered requests from that base class. It can hand back that
 * default instance, a new instance, a new zzazy builder, or what zzgwm.zzaR returns for the
 * default instance, a string and its object array, which includes the zzazz.zza check.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbaa extends zzgwm implements zzgxx {
    static final zzbaa zzb;

    private int zze;
    private zzbbp zzf;
    private String zzg = decrypt_string.decrypt(new int[]{44560});
    private String zzh;
    private int zzd;

    private zzbaa() {
        // Both string fields start as the same string, the one built for zzg.
        zzh = zzg;
    }

    static {
        zzgwm.zzaU(zzbaa.class, zzb = new zzbaa());
    }

    @Override
    protected final Object zzb(int i, Object obj, Object obj2) {
        // Requests 1, 3, 4, 5 and 6 have answers; request 2 and any other number fall to default
        // and get null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                zzgwq checker = zzazz.zza;
                zzbaa defaultInstance = zzbaa.zzb;
                final Object[] objects = {decrypt_string.decrypt(new int[]{57521, 203, 203, 213}), decrypt_string.decrypt(new int[]{49593, 195, 195, 220}), checker, decrypt_string.decrypt(new int[]{35751, 221, 221, 193}), decrypt_string.decrypt(new int[]{33777, 139, 139, 150}), decrypt_string.decrypt(new int[]{31342, 20, 20, 6})};
                final String str = decrypt_string.decrypt(new int[]{519, 6, 3, 7, 6, 2, 15, 3, 7, 7, 7, 2, 72203, 7, 1, 70158, 6, 0, 70159, 5, 15, 70159, 4});
                return zzgwm.zzaR(defaultInstance, str, objects);
            case 3:
                return new zzbaa();
            case 4:
                return new zzazy((zzayw) null);
            case 5:
                return zzbaa.zzb;
            default:
                return null;
        }
    }
}
