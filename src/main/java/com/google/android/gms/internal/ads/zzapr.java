/*
 * Holds an int and a long field and answers the dispatch zzb(int, Object, Object) in the same
 * shifted way as its siblings: method 1 gives byte 1, method 4 gives a new zzapr, method 5 gives a
 * new zzapq, and method 6 gives zzb.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzapr extends zzgwm implements zzgxx {
    static final zzapr zzb = new zzapr();
    private int zzd;
    /**
     * Starts at -1 in every new instance rather than at 0.
     */
    private long zze = -1L;

    private zzapr() {
    }

    // Handles the message operation selected by the method index.
    @Override
    protected final Object zzb(int method, Object first, Object second) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2: {
                zzapr defaultInstance = zzapr.zzb;
                // Unlike its siblings, the objects array here holds only two strings and no
                // integer check.
                Object[] objects = {decrypt_string.decrypt(new int[]{30731, 113, 113, 111}),
                        decrypt_string.decrypt(new int[]{24916, 46, 46, 49})};
                return zzaR(defaultInstance,
                        decrypt_string.decrypt(new int[]{61996, 45, 45, 44, 45, 45, 45, 45, 44, 44, 44, 45, 123438, 44}),
                        objects);
            }
            case 3:
                return new zzapr();
            case 4:
                return new zzapq((zzapf) null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }

    static {
        zzaU(zzapr.class, zzb);
    }
}
