/*
 * Defines a message of an int zze, a boolean zzf and an int zzg beside the presence word zzd, with
 * zzhbn as its builder. Its schema objects include zzhbm.zza twice, the verifier that admits only
 * 0 to 4. Case 1 always reports 1.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhbo extends zzgwm implements zzgxx {
    static final zzhbo zzb = new zzhbo();
    private int zzd;
    private int zze;
    private boolean zzf;
    private int zzg;

    /**
     * The constructor sets nothing, so every field starts at its Java default of 0 or false.
     */
    private zzhbo() {
    }

    static {
        // Registers zzb, which the preceding field initializer has already created.
        zzgwm.zzaU(zzhbo.class, zzb);
    }

    // Lite runtime dispatch: initialization flag, schema, new instance, builder, default instance.
    @Override
    protected final Object zzb(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // zzhbm.zza appears twice in the object array, each time after a name entry.
                return zzgwm.zzaR(zzb, decrypt_string.decrypt(new int[]{3574, 247, 245, 246, 247, 247, 245, 245, 246, 246, 246, 247, 71162, 246, 244, 73201, 247, 245, 71162, 244}), new Object[]{decrypt_string.decrypt(new int[]{48196, 62, 62, 32}), decrypt_string.decrypt(new int[]{56634, 64, 64, 95}), zzhbm.zza, decrypt_string.decrypt(new int[]{46104, 98, 98, 126}), decrypt_string.decrypt(new int[]{61897, 179, 179, 174}), zzhbm.zza});
            case 4:
                return new zzhbo();
            case 5:
                // The builder zzhbn starts from this class's default instance zzb.
                return new zzhbn(null);
            case 6:
                return zzb;
            default:
                return null;
        }
    }
}
