/*
 * Holds an int and a long field plus two int fields with non-zero defaults, and answers the
 * dispatch zzb(int, Object, Object). Method 1 returns byte 1, method 3 returns a zzaR result,
 * method 4 returns a new zzapp, method 5 returns a new zzapo, and method 6 returns the default
 * zzb. Method 2 and any other value return null.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzapp extends zzgwm implements zzgxx {
    static final zzapp zzb = new zzapp();
    private int zzd;
    /**
     * Each new instance, including the default zzb, starts with zze at -1 rather than the long
     * default of 0.
     */
    private long zze = -1L;
    /**
     * zzf and zzg both start at 1000 rather than 0.
     */
    private int zzf = 1000;
    private int zzg = 1000;

    private zzapp() {
    }

    // Handles the message operation selected by the method index.
    @Override
    protected final Object zzb(int method, Object first, Object second) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2: {
                // The same zzaqj.zza appears twice in the objects array, once after the third
                // string and once after the fourth, so both of those entries use the same check.
                zzgwq verifier = zzaqj.zza;
                zzapp defaultInstance = zzapp.zzb;
                Object[] objects = {decrypt_string.decrypt(new int[]{57245, 231, 231, 249}),
                        decrypt_string.decrypt(new int[]{1780, 142, 142, 145}),
                        decrypt_string.decrypt(new int[]{9306, 32, 32, 60}), verifier,
                        decrypt_string.decrypt(new int[]{33999, 181, 181, 168}), verifier};
                return zzaR(defaultInstance,
                        decrypt_string.decrypt(new int[]{4331, 234, 232, 235, 234, 234, 232, 232, 235, 235, 235, 234, 65769,
                        235, 233, 67815, 234, 232, 67815, 233}), objects);
            }
            case 3:
                return new zzapp();
            case 4:
                return new zzapo((zzapf) null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    static {
        // zzb is assigned by its field initializer before this block runs, so zzaU receives a
        // non-null instance.
        zzaU(zzapp.class, zzb);
    }
}
