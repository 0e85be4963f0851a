/*
 * Holds two int fields and answers the dispatch zzb(int, Object, Object) with a fixed result for
 * each index: a byte flag, a zzaR result, a new instance, a new zzapi or the shared default zzb.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzapj extends zzgwm implements zzgxx {
    static final zzapj zzb = new zzapj();
    private int zzd;
    private int zze;

    private zzapj() {
    }

    // Handles the message operation selected by the method index.
    @Override
    protected final Object zzb(int method, Object first, Object second) {
        // Indexes are shifted down by one: method 1 returns byte 1 and method 4 returns a new
        // zzapj, while method 2 and any value below 1 or above 6 return null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2: {
                // zzapn.zza accepts only the ints 0 through 4 and is placed last in the array.
                zzgwq verifier = zzapn.zza;
                zzapj defaultInstance = zzapj.zzb;
                Object[] objects = {decrypt_string.decrypt(new int[]{10382, 244, 244, 234}),
                        decrypt_string.decrypt(new int[]{53143, 237, 237, 242}), verifier};
                return zzaR(defaultInstance,
                        decrypt_string.decrypt(new int[]{37645, 12, 12, 13, 12, 12, 12, 12, 13, 13, 13, 12, 101121, 13}),
                        objects);
            }
            case 3:
                return new zzapj();
            case 4:
                return new zzapi((zzapf) null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    static {
        // The field initializer for zzb runs before this block because static initializers run in
        // textual order, so zzb is never null here.
        zzaU(zzapj.class, zzb);
    }
}
