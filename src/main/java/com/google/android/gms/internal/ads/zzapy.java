/*
 * Holds an int field, a long field and a second int field, and answers the dispatch zzb(int,
 * Object, Object). Method 1 gives byte 1, method 3 gives a zzaR result, method 4 gives a new
 * zzapy, method 5 gives a new zzapx, and method 6 gives zzb; method 2 and any other value give
 * null.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzapy extends zzgwm implements zzgxx {
    static final zzapy zzb = new zzapy();
    private int zzd;
    /**
     * zze starts at -1 and zzf at 1000 in every new instance, including zzb.
     */
    private long zze = -1L;
    private int zzf = 1000;

    private zzapy() {
    }

    // Handles the message operation selected by the method index.
    @Override
    protected final Object zzb(int method, Object first, Object second) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2: {
                // zzaqj.zza is the same check that zzapp uses, placed here after the third string.
                zzgwq verifier = zzaqj.zza;
                zzapy defaultInstance = zzapy.zzb;
                Object[] objects = {decrypt_string.decrypt(new int[]{18352, 202, 202, 212}),
                        decrypt_string.decrypt(new int[]{16334, 180, 180, 171}),
                        decrypt_string.decrypt(new int[]{56576, 122, 122, 102}), verifier};
                return zzaR(defaultInstance,
                        decrypt_string.decrypt(new int[]{31445, 212, 215, 213, 212, 212, 215, 215, 213, 213, 213, 212,
                        92887, 213, 215, 90841, 212}), objects);
            }
            case 3:
                return new zzapy();
            case 4:
                return new zzapx((zzapf) null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    static {
        zzaU(zzapy.class, zzb);
    }
}
