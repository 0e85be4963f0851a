/*
 * Holds a bit field zzd and two strings, with zzf starting as a copy of zze, and has no shown
 * setters. zzb returns byte 1 for operation 1 and a zzaR result built from three fieldInfo entries
 * for operation 3. Operations 4 to 6 return a new instance, a new zzhcm or the default zzb, and
 * any other operation returns null.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhcn extends zzgwm implements zzgxx {
    static final zzhcn zzb = new zzhcn();
    private int zzd;
    private String zze = decrypt_string.decrypt(new int[]{34850});
    /**
     * Reads zze, so it must stay declared below it.
     */
    private String zzf = zze;

    static {
        zzgwm.zzaU(zzhcn.class, zzb);
    }

    private zzhcn() {
    }

    @Override
    protected final Object zzb(int operation, Object argument, Object secondArgument) {
        int operationIndex = operation - 1;
        if (operationIndex == 0) {
            return (byte) 1;
        }
        if (operationIndex == 2) {
            zzhcn defaultInstance = zzhcn.zzb;
            Object[] fieldInfo = {decrypt_string.decrypt(new int[]{33966, 212, 212, 202}),
                    decrypt_string.decrypt(new int[]{29418, 144, 144, 143}),
                    decrypt_string.decrypt(new int[]{17645, 151, 151, 139})};
            return zzgwm.zzaR(defaultInstance, decrypt_string.decrypt(new int[]{52182, 215, 212, 214, 215, 215, 212, 212, 214, 214, 214, 215, 121822, 214, 212, 121822, 215}), fieldInfo);
        } else if (operationIndex == 3) {
            return new zzhcn();
        } else {
            if (operationIndex == 4) {
                return new zzhcm(null);
            }
            if (operationIndex != 5) {
                return null;
            }
            return zzhcn.zzb;
        }
    }
}
