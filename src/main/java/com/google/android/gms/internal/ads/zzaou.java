/*
 * Message class with an int zzd and two strings, registered once as a default instance. zzb
 * switches on i - 1. Code 0 gives byte 1, code 2 a schema from zzgwm.zzaR, code 3 a fresh message,
 * code 4 a zzaot builder and code 5 the default instance; any other code gives null.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzaou extends zzgwm implements zzgxx {
    static final zzaou zzb = new zzaou();
    private int zzd;
    private String zze;
    private String zzf;

    static {
        // Runs after zzb is assigned, because static initializers execute in textual order, so
        // zzaU never receives null.
        zzgwm.zzaU(zzaou.class, zzb);
    }

    private zzaou() {
        // Both strings start from the same decoded value.
        String str = decrypt_string.decrypt(new int[]{61564});
        zze = str;
        zzf = str;
    }

    @Override
    protected final Object zzb(int i, Object arg, Object arg2) {
        int operation = i - 1;
        if (operation == 0) {
            return (byte) 1;
        }
        if (operation == 2) {
            zzaou instance = zzb;
            Object[] objects = new Object[3];
            objects[0] = decrypt_string.decrypt(new int[]{11953, 203, 203, 213});
            objects[1] = decrypt_string.decrypt(new int[]{10561, 59, 59, 36});
            objects[2] = decrypt_string.decrypt(new int[]{63528, 82, 82, 78});
            // zzaR receives the default instance, a decoded descriptor and the three decoded
            // entries in this order.
            return zzgwm.zzaR(instance, decrypt_string.decrypt(new int[] { 19208, 9, 10, 8, 9, 9, 10, 10, 8, 8, 8, 9, 88832, 8, 10, 88832, 9 }), objects);
        }
        if (operation == 3) {
            return new zzaou();
        }
        if (operation == 4) {
            return new zzaot();
        }
        if (operation != 5) {
            return null;
        }
        return zzb;
    }
}
