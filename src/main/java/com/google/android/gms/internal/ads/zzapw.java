/*
 * Holds two int fields and one long field, and answers the dispatch zzb(int, Object, Object).
 * Method 1 gives byte 1, method 3 gives a zzaR result, method 4 gives a new zzapw, method 5 gives
 * a new zzapv, and method 6 gives zzb; any other value gives null.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzapw extends zzgwm implements zzgxx {
    static final zzapw zzb = new zzapw();
    private int zzd;
    private int zze;
    /**
     * Starts at -1 rather than 0 in every new instance.
     */
    private long zzf = -1L;

    private zzapw() {
    }

    // Handles the message operation selected by the method index.
    @Override
    protected final Object zzb(int method, Object first, Object second) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2: {
                // zzapl.zza is placed right after the second string, the only check in this array.
                zzgwq verifier = zzapl.zza;
                zzapw defaultInstance = zzapw.zzb;
                Object[] objects = {decrypt_string.decrypt(new int[]{36890, 96, 96, 126}),
                        decrypt_string.decrypt(new int[]{57941, 47, 47, 48}), verifier,
                        decrypt_string.decrypt(new int[]{39234, 56, 56, 36})};
                return zzaR(defaultInstance,
                        decrypt_string.decrypt(new int[]{41451, 234, 233, 235, 234, 234, 233, 233, 235, 235, 235, 234,
                        113127, 235, 233, 111081, 234}), objects);
            }
            case 3:
                return new zzapw();
            case 4:
                return new zzapv((zzapf) null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    static {
        // The field initializer runs before this block, so zzb is already set when it is passed to
        // zzaU.
        zzaU(zzapw.class, zzb);
    }
}
