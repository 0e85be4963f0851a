/*
 * Defines a message with a single int zze whose values are checked by zzbbv.zza, so only 0 to 3
 * pass. zzbbu is its builder, and zzb serves the schema, new instances and the shared default.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbbw extends zzgwm implements zzgxx {
    static final zzbbw zzb;
    private int zzd;
    private int zze;

    private zzbbw() {
    }

    @Override
    protected final Object zzb(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                // Placed after the second name, so the schema applies the 0-to-3 check to that
                // entry; a value of 4, for example, fails it.
                zzgwq verifier = zzbbv.zza;
                // Message schema: field names and verifiers, then the encoded layout.
                Object[] objects = {decrypt_string.decrypt(new int[]{55667, 9, 9, 23}),
                        decrypt_string.decrypt(new int[]{3361, 91, 91, 68}), verifier};
                return zzgwm.zzaR(zzb,
                        decrypt_string.decrypt(new int[]{39025, 112, 112, 113, 112, 112, 112, 112, 113, 113, 113, 112,
                        98429, 113}), objects);
            }
            if (i2 == 3) {
                return new zzbbw();
            }
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return zzb;
            }
            return new zzbbu(null);
        }
        return (byte) 1;
    }

    static {
        zzbbw message = new zzbbw();
        zzb = message;
        zzgwm.zzaU(zzbbw.class, message);
    }
}
