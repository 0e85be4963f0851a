/*
 * Defines a message that nests a zzbbp, a zzbbw and a zzbbn next to an int zzf that starts at
 * 1000. The schema checks one entry with zzbac.zza, and zzbbx is the builder returned for request
 * 5.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbby extends zzgwm implements zzgxx {
    static final zzbby zzb;
    private int zzd;
    private zzbbp zze;
    /**
     * Starts at 1000 rather than 0 on each new instance, including the shared default.
     */
    private int zzf = 1000;
    private zzbbw zzg;
    private zzbbn zzh;

    private zzbby() {
    }

    @Override
    protected final Object zzb(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                // Follows the third name in the array, so the check applies to that entry and not
                // to the first two.
                zzgwq verifier = zzbac.zza;
                // Message schema: field names and verifiers, then the encoded layout.
                Object[] objects = {decrypt_string.decrypt(new int[]{25242, 224, 224, 254}),
                        decrypt_string.decrypt(new int[]{7565, 247, 247, 232}),
                        decrypt_string.decrypt(new int[]{28167, 125, 125, 97}), verifier,
                        decrypt_string.decrypt(new int[]{12878, 52, 52, 41}),
                        decrypt_string.decrypt(new int[]{33624, 34, 34, 48})};
                return zzgwm.zzaR(zzb,
                        decrypt_string.decrypt(new int[]{18960, 17, 20, 16, 17, 17, 20, 20, 16, 16, 16, 17, 88601, 16,
                        18, 86556, 17, 19, 88601, 18, 20, 88601, 19}), objects);
            }
            if (i2 == 3) {
                return new zzbby();
            }
            if (i2 != 4) {
                // Request 6 yields the shared default; numbers outside 1 to 6 fall through to
                // null.
                return i2 != 5 ? null : zzb;
            }
            return new zzbbx(null);
        }
        return (byte) 1;
    }

    static {
        zzbby message = new zzbby();
        zzb = message;
        zzgwm.zzaU(zzbby.class, message);
    }
}
