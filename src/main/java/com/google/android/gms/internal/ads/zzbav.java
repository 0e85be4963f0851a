/*
 * Message type holding a zzbbn and two ints. Its default instance, registered with zzgwm.zzaU at
 * class load, is what request 6 returns. The same instance goes to zzaR for request 3, along with
 * names and the zzbac.zza check.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbav extends zzgwm implements zzgxx {
    static final zzbav zzb;

    private zzbbn zzf;
    private int zze;
    private int zzd;

    private zzbav() {
    }

    static {
        zzgwm.zzaU(zzbav.class, zzb = new zzbav());
    }

    @Override
    protected final Object zzb(final int n, final Object obj, final Object obj2) {
        // Request 4 gives a new zzbav, 5 a new zzbau and 1 the byte 1; request 2 and other numbers
        // give null.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final zzgwq checker = zzbac.zza;
                final zzbav defaultInstance = zzbav.zzb;
                final Object[] objects = {decrypt_string.decrypt(new int[]{23664, 10, 10, 20}), decrypt_string.decrypt(new int[]{57646, 84, 84, 75}), checker, decrypt_string.decrypt(new int[]{54155, 241, 241, 237})};
                final String str = decrypt_string.decrypt(new int[]{47335, 230, 229, 231, 230, 230, 229, 229, 231, 231, 231, 230, 106731, 231, 229, 108782, 230});
                return zzgwm.zzaR(defaultInstance, str, objects);
            case 3:
                return new zzbav();
            case 4:
                return new zzbau((zzayw) null);
            case 5:
                return zzbav.zzb;
            default:
                return null;
        }
    }
}
