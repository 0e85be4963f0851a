/*
 * Defines a message of two ints zze and zzf and two longs zzg and zzh beside the presence word
 * zzd, built through zzhbq. Its schema objects include the verifier zzhbr.zza. Case 1 always
 * reports 1, case 4 makes blank instances and case 6 returns the registered default zzb.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhbs extends zzgwm implements zzgxx {
    static final zzhbs zzb = new zzhbs();
    private int zzd;
    private int zze;
    private int zzf;
    private long zzg;
    private long zzh;

    /**
     * Nothing is assigned here, so the ints and longs all start at 0.
     */
    private zzhbs() {
    }

    static {
        zzgwm.zzaU(zzhbs.class, zzb);
    }

    // Lite runtime dispatch: initialization flag, schema, new instance, builder, default instance.
    @Override
    protected final Object zzb(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // zzhbr.zza is passed to zzaR among the name entries.
                return zzgwm.zzaR(zzb, decrypt_string.decrypt(new int[]{25983, 126, 123, 127, 126, 126, 123, 123, 127, 127, 127, 126, 97651, 127, 125, 95611, 126, 124, 95613, 125, 123, 95613, 124}), new Object[]{decrypt_string.decrypt(new int[]{38, 92, 92, 66}), decrypt_string.decrypt(new int[]{2941, 7, 7, 24}), zzhbr.zza, decrypt_string.decrypt(new int[]{28737, 59, 59, 39}), decrypt_string.decrypt(new int[]{44210, 200, 200, 213}), decrypt_string.decrypt(new int[]{42931, 201, 201, 219})});
            case 4:
                return new zzhbs();
            case 5:
                // The null is the marker argument, which zzhbq's constructor ignores.
                return new zzhbq(null);
            case 6:
                return zzb;
            default:
                return null;
        }
    }
}
