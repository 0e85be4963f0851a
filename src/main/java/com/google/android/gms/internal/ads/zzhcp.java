/*
 * Holds a bit field, two ints, a string, a zzgwr collection from zzaJ, a zzgwv list from zzaN and
 * a zzgve value, and has no shown setters. Its zzb follows the same operation table as its sibling
 * classes and returns a new zzhco for operation 5. For operation 3 it builds a seven-entry
 * fieldInfo array with zzhcn.class placed among the strings, so that class is part of what zzaR is
 * given.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhcp extends zzgwm implements zzgxx {
    static final zzhcp zzb = new zzhcp();
    private int zzd;
    private int zze;
    private int zzh;
    private String zzf = decrypt_string.decrypt(new int[]{19624});
    private zzgwr zzg = zzgwm.zzaJ();
    private zzgwv zzi = zzgwm.zzaN();
    private zzgve zzj = zzgve.zzb;

    static {
        zzgwm.zzaU(zzhcp.class, zzb);
    }

    private zzhcp() {
    }

    @Override
    protected final Object zzb(int operation, Object argument, Object secondArgument) {
        int operationIndex = operation - 1;
        if (operationIndex == 0) {
            return (byte) 1;
        }
        if (operationIndex == 2) {
            zzhcp defaultInstance = zzhcp.zzb;
            // The zzhcn.class entry follows the sixth string. Moving it changes the index at which
            // zzaR receives it and shifts the last string.
            Object[] fieldInfo = {decrypt_string.decrypt(new int[]{15208, 18, 18, 12}),
                    decrypt_string.decrypt(new int[]{37041, 203, 203, 212}),
                    decrypt_string.decrypt(new int[]{41879, 237, 237, 241}),
                    decrypt_string.decrypt(new int[]{8936, 146, 146, 143}),
                    decrypt_string.decrypt(new int[]{45580, 118, 118, 100}),
                    decrypt_string.decrypt(new int[]{40786, 40, 40, 59}), zzhcn.class,
                    decrypt_string.decrypt(new int[]{34690, 248, 248, 232})};
            return zzgwm.zzaR(defaultInstance, decrypt_string.decrypt(new int[]{24582, 7, 0, 6, 7, 7, 1, 0, 6, 4, 6, 7, 94210, 6, 4, 94222, 7, 5, 16, 3, 94210, 4, 0, 29, 1, 94220, 5}), fieldInfo);
        } else if (operationIndex == 3) {
            return new zzhcp();
        } else {
            if (operationIndex == 4) {
                return new zzhco(null);
            }
            if (operationIndex != 5) {
                return null;
            }
            return zzhcp.zzb;
        }
    }
}
