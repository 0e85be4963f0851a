/*
 * Holds a string, a long and a boolean, and uses bits in zzd to record which of the three has been
 * set. The static access methods write those values. zzb answers numbered operations by returning
 * a constant byte, the zzaR result built from fieldInfo, a new instance, a new zzhcf or the shared
 * default zzb.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhcg extends zzgwm implements zzgxx {
    static final zzhcg zzb = new zzhcg();
    int zzd;
    long zzf;
    boolean zzg;
    private int zzh;
    String zze;
    /**
     * The chained assignment gives zze and zzi the same decrypted string. zzj below reads zzi, so
     * it must stay declared after this line or it would start as null.
     */
    private String zzi = zze = decrypt_string.decrypt(new int[]{7195});
    private String zzj = zzi;

    static {
        zzgwm.zzaU(zzhcg.class, zzb);
    }

    private zzhcg() {
    }

    public static zzhcf zza() {
        return (zzhcf) zzb.zzaA();
    }

    /**
     * Bits 1, 2 and 4 of zzd mark zze, zzf and zzg as set by these three methods. The value is
     * stored without a null check.
     */
    static void access$30300(zzhcg message, String value) {
        message.zzd |= 1;
        message.zze = value;
    }

    static void access$30400(zzhcg message, long value) {
        message.zzd |= 2;
        message.zzf = value;
    }

    static void access$30500(zzhcg message, boolean value) {
        message.zzd |= 4;
        message.zzg = value;
    }

    @Override
    protected final Object zzb(int operation, Object argument, Object secondArgument) {
        // Subtracting 1 turns operation 3 into index 2. Index 1, negative values and anything
        // above 5 all reach the final null.
        int operationIndex = operation - 1;
        if (operationIndex == 0) {
            return (byte) 1;
        }
        if (operationIndex == 2) {
            zzgwq enumVerifier = zzhch.zza;
            zzhcg defaultInstance = zzhcg.zzb;
            Object[] fieldInfo = {decrypt_string.decrypt(new int[]{54603, 49, 49, 47}),
                    decrypt_string.decrypt(new int[]{6634, 144, 144, 143}),
                    decrypt_string.decrypt(new int[]{62862, 244, 244, 232}),
                    decrypt_string.decrypt(new int[]{53051, 65, 65, 92}),
                    decrypt_string.decrypt(new int[]{7301, 255, 255, 237}), enumVerifier,
                    decrypt_string.decrypt(new int[]{50310, 252, 252, 239}),
                    decrypt_string.decrypt(new int[]{25476, 254, 254, 238})};
            return zzgwm.zzaR(defaultInstance,
                    decrypt_string.decrypt(new int[]{25581, 236, 235, 237, 236, 236, 235, 235, 237, 237, 237, 236,
                    95205, 237, 239, 95215, 236, 238, 95210, 239, 233, 97249, 238, 232, 95205, 233, 235, 95205, 232}),
                    fieldInfo);
        } else if (operationIndex == 3) {
            return new zzhcg();
        } else {
            if (operationIndex == 4) {
                return new zzhcf(null);
            }
            if (operationIndex != 5) {
                return null;
            }
            return zzhcg.zzb;
        }
    }
}
