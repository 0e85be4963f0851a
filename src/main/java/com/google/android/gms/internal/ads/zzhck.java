/*
 * Holds a bit field zzd, a string and a zzgve value, and has no shown setters. zzb maps operation
 * codes to a constant byte 1, the zzaR result built from three fieldInfo entries, a new instance,
 * a new zzhcj, or the shared default zzb.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhck extends zzgwm implements zzgxx {
    static final zzhck zzb = new zzhck();
    private int zzd;
    private String zze = decrypt_string.decrypt(new int[]{61093});
    private zzgve zzf = zzgve.zzb;

    static {
        zzgwm.zzaU(zzhck.class, zzb);
    }

    private zzhck() {
    }

    @Override
    protected final Object zzb(int operation, Object argument, Object secondArgument) {
        // Subtracting 1 turns operation 3 into index 2. Index 1, negative values and anything
        // above 5 return null.
        int operationIndex = operation - 1;
        if (operationIndex == 0) {
            return (byte) 1;
        }
        if (operationIndex == 2) {
            zzhck defaultInstance = zzhck.zzb;
            Object[] fieldInfo = {decrypt_string.decrypt(new int[]{62240, 90, 90, 68}),
                    decrypt_string.decrypt(new int[]{35367, 93, 93, 66}),
                    decrypt_string.decrypt(new int[]{21558, 76, 76, 80})};
            return zzgwm.zzaR(defaultInstance, decrypt_string.decrypt(new int[]{18402, 227, 224, 226, 227, 227, 224, 224, 226, 226, 226, 227, 88042, 226, 224, 88040, 227}), fieldInfo);
        } else if (operationIndex == 3) {
            return new zzhck();
        } else {
            if (operationIndex == 4) {
                return new zzhcj(null);
            }
            if (operationIndex != 5) {
                return null;
            }
            return zzhck.zzb;
        }
    }
}
