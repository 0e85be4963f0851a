/*
 * Holds a bit field and one string, has no shown setters, and its default instance is the one
 * zzhcs wraps. zzb returns byte 1, the zzaR result for a two-entry fieldInfo, a new instance, a
 * new zzhcs or the default zzb for operations 1 and 3 to 6. Any other operation returns null.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhct extends zzgwm implements zzgxx {
    static final zzhct zzb = new zzhct();
    private int zzd;
    private String zze = decrypt_string.decrypt(new int[]{2476});

    static {
        zzgwm.zzaU(zzhct.class, zzb);
    }

    private zzhct() {
    }

    @Override
    protected final Object zzb(int operation, Object argument, Object secondArgument) {
        int operationIndex = operation - 1;
        if (operationIndex == 0) {
            return (byte) 1;
        }
        if (operationIndex == 2) {
            zzhct defaultInstance = zzhct.zzb;
            Object[] fieldInfo = {decrypt_string.decrypt(new int[]{53699, 185, 185, 167}),
                    decrypt_string.decrypt(new int[]{7782, 28, 28, 3})};
            return zzgwm.zzaR(defaultInstance, decrypt_string.decrypt(new int[]{4072, 233, 233, 232, 233, 233, 233, 233, 232, 232, 232, 233, 73696, 232}), fieldInfo);
        } else if (operationIndex == 3) {
            return new zzhct();
        } else {
            if (operationIndex == 4) {
                return new zzhcs(null);
            }
            if (operationIndex != 5) {
                return null;
            }
            return zzhct.zzb;
        }
    }
}
