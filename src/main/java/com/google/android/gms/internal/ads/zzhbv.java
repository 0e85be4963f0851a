/*
 * Defines a message of two ints zze and zzf and two longs zzg and zzh beside the presence word
 * zzd, built through zzhbt. It has the same shape as zzhbs but passes zzhbu.zza, which admits only
 * 0 to 3, among its schema objects. Case 1 always reports 1.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhbv extends zzgwm implements zzgxx {
    static final zzhbv zzb = new zzhbv();
    private int zzd;
    private int zze;
    private int zzf;
    private long zzg;
    private long zzh;

    /**
     * Nothing is assigned here, so all numeric fields start at 0.
     */
    private zzhbv() {
    }

    static {
        // Registers zzb, which the preceding field initializer has already created.
        zzgwm.zzaU(zzhbv.class, zzb);
    }

    // Lite runtime dispatch: initialization flag, schema, new instance, builder, default instance.
    @Override
    protected final Object zzb(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // zzhbu.zza sits among the name entries given to zzaR.
                return zzgwm.zzaR(zzb, decrypt_string.decrypt(new int[]{52157, 188, 185, 189, 188, 188, 185, 185, 189, 189, 189, 188, 119729, 189, 191, 121785, 188, 190, 121791, 191, 185, 121791, 190}), new Object[]{decrypt_string.decrypt(new int[]{59170, 88, 88, 70}), decrypt_string.decrypt(new int[]{15039, 197, 197, 218}), zzhbu.zza, decrypt_string.decrypt(new int[]{65015, 141, 141, 145}), decrypt_string.decrypt(new int[]{55012, 158, 158, 131}), decrypt_string.decrypt(new int[]{29977, 99, 99, 113})});
            case 4:
                return new zzhbv();
            case 5:
                // The builder zzhbt starts from the registered default zzb.
                return new zzhbt(null);
            case 6:
                return zzb;
            default:
                return null;
        }
    }
}
