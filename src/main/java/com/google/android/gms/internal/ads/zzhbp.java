/*
 * Defines a message with an int zze and two zzhbo sub-messages zzf and zzg, plus presence word
 * zzd, built through zzhbl. The schema passed to zzaR includes the 0-to-4 verifier zzhbm.zza. Case
 * 1 always reports 1, and case 4 returns fresh blank instances.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhbp extends zzgwm implements zzgxx {
    static final zzhbp zzb = new zzhbp();
    private int zzd;
    private int zze;
    private zzhbo zzf;
    private zzhbo zzg;

    /**
     * The sub-message fields stay null until set, because the constructor assigns nothing.
     */
    private zzhbp() {
    }

    static {
        zzgwm.zzaU(zzhbp.class, zzb);
    }

    // Lite runtime dispatch: initialization flag, schema, new instance, builder, default instance.
    @Override
    protected final Object zzb(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // zzhbm.zza is the only verifier among these schema objects.
                return zzgwm.zzaR(zzb, decrypt_string.decrypt(new int[]{31270, 39, 37, 38, 39, 39, 37, 37, 38, 38, 38, 39, 90666, 38, 36, 92719, 39, 37, 92719, 36}), new Object[]{decrypt_string.decrypt(new int[]{30146, 184, 184, 166}), decrypt_string.decrypt(new int[]{41674, 176, 176, 175}), zzhbm.zza, decrypt_string.decrypt(new int[]{56068, 126, 126, 98}), decrypt_string.decrypt(new int[]{15844, 158, 158, 131})});
            case 4:
                return new zzhbp();
            case 5:
                return new zzhbl(null);
            case 6:
                return zzb;
            default:
                return null;
        }
    }
}
