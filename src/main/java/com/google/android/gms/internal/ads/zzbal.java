/*
 * Message type holding a zzbah, a zzbbn, an int and a zzgwv value. Its default instance is
 * registered with zzgwm.zzaU at class load and answers zzgwm's numbered requests. zzaR is given
 * the zzbbl class and the zzbac.zza check among its objects.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbal extends zzgwm implements zzgxx {
    static final zzbal zzb;

    private zzbah zze;
    private int zzg;
    private zzbbn zzh;
    private zzgwv zzf;

    private int zzd;

    private zzbal() {
        // zzf starts as zzgwm.zzaN(), so a new instance holds that value rather than null.
        this.zzf = zzgwm.zzaN();
    }

    static {
        zzgwm.zzaU(zzbal.class, zzb = new zzbal());
    }

    @Override
    protected final Object zzb(int i, Object obj, Object obj2) {
        // Request 2 and unknown numbers fall through to default and yield null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final zzgwq checker = zzbac.zza;
                final zzbal defaultInstance = zzbal.zzb;
                final Object[] objects = {decrypt_string.decrypt(new int[]{55955, 233, 233, 247}), decrypt_string.decrypt(new int[]{8694, 140, 140, 147}), decrypt_string.decrypt(new int[]{3571, 137, 137, 149}), zzbbl.class, decrypt_string.decrypt(new int[]{53594, 32, 32, 61}), checker, decrypt_string.decrypt(new int[]{28614, 188, 188, 174})};
                final String str = decrypt_string.decrypt(new int[]{26234, 123, 126, 122, 123, 123, 126, 126, 122, 123, 122, 123, 95859, 122, 120, 97, 121, 97910, 123, 126, 95859, 120});
                return zzgwm.zzaR(defaultInstance, str, objects);
            case 3:
                return new zzbal();
            case 4:
                return new zzbak((zzayw) null);
            case 5:
                return zzbal.zzb;
            default:
                return null;
        }
    }
}
