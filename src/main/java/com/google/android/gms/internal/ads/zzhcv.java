/*
 * Holds a bit field, flags, a double, ints, four strings that start equal, and two zzgwv lists,
 * and has no shown setters. zzhcq wraps its default instance. zzb follows the shared operation
 * table and returns a new zzhcq for operation 5. For operation 3 it passes zzaR a fieldInfo array
 * that places two verifiers, zzhcu.zza and zzhcr.zza, and the class zzhct among its string
 * entries.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhcv extends zzgwm implements zzgxx {
    static final zzhcv zzb = new zzhcv();
    private int zzd;
    private boolean zzk;
    private double zzl;
    private int zzn;
    private boolean zzo;
    private boolean zzp;
    private boolean zzq;
    private boolean zzr;
    private String zze = decrypt_string.decrypt(new int[]{12859});
    /**
     * zzf, zzi and zzj each copy an earlier string, so all four strings hold the one decrypted
     * value. Field initializers run top to bottom, so moving a copy above its source would leave
     * it null.
     */
    private String zzf = zze;
    /**
     * Starts at 4 rather than 0, so a new instance and the default zzb already carry 4 in zzg.
     */
    private int zzg = 4;
    private zzgwv zzh = zzgwm.zzaN();
    private String zzi = zzf;
    private String zzj = zzi;
    private zzgwv zzm = zzgwm.zzaN();

    static {
        zzgwm.zzaU(zzhcv.class, zzb);
    }

    private zzhcv() {
    }

    @Override
    protected final Object zzb(int operation, Object argument, Object secondArgument) {
        int operationIndex = operation - 1;
        if (operationIndex == 0) {
            return (byte) 1;
        }
        if (operationIndex == 2) {
            zzgwq enumVerifier = zzhcu.zza;
            zzgwq secondEnumVerifier = zzhcr.zza;
            zzhcv defaultInstance = zzhcv.zzb;
            // Entries are positional, so adding, removing or reordering a verifier, a class or a
            // string shifts what zzaR receives at every later index.
            Object[] fieldInfo = {decrypt_string.decrypt(new int[]{54737, 171, 171, 181}),
                    decrypt_string.decrypt(new int[]{47620, 126, 126, 97}),
                    decrypt_string.decrypt(new int[]{60805, 255, 255, 226}), enumVerifier,
                    decrypt_string.decrypt(new int[]{22035, 105, 105, 123}),
                    decrypt_string.decrypt(new int[]{34393, 35, 35, 48}),
                    decrypt_string.decrypt(new int[]{32913, 235, 235, 251}),
                    decrypt_string.decrypt(new int[]{33585, 75, 75, 90}),
                    decrypt_string.decrypt(new int[]{33264, 138, 138, 156}),
                    decrypt_string.decrypt(new int[]{15639, 109, 109, 122}), zzhct.class,
                    decrypt_string.decrypt(new int[]{53164, 214, 214, 202}),
                    decrypt_string.decrypt(new int[]{25852, 134, 134, 146}), secondEnumVerifier,
                    decrypt_string.decrypt(new int[]{60413, 135, 135, 146}),
                    decrypt_string.decrypt(new int[]{42344, 18, 18, 24}),
                    decrypt_string.decrypt(new int[]{31810, 56, 56, 51}),
                    decrypt_string.decrypt(new int[]{45631, 69, 69, 77})};
            return zzgwm.zzaR(defaultInstance, decrypt_string.decrypt(new int[]{15537, 176, 191, 177, 176, 176, 191, 191, 177, 179, 177, 176, 76985, 177, 179, 74941, 179, 178, 171, 181, 76985, 178, 180, 76985, 181, 183, 76982, 180, 182, 76977, 183, 185, 170, 184, 76985, 176, 187, 74941, 182, 186, 76982, 185, 189, 76982, 184, 188, 76982, 187, 191, 76982, 186}), fieldInfo);
        } else if (operationIndex == 3) {
            return new zzhcv();
        } else {
            if (operationIndex == 4) {
                return new zzhcq(null);
            }
            if (operationIndex != 5) {
                return null;
            }
            return zzhcv.zzb;
        }
    }
}
