/*
 * Defines a message with an int zze that starts at 1000, a nested zzbbw and three more ints. The
 * schema applies zzbac.zza to one entry, and zzbbz is its builder. The static block sets zzb when
 * the class initializes, so zzb is already set whenever zzb(...) runs on an instance.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbca extends zzgwm implements zzgxx {
    static final zzbca zzb;
    private int zzd;
    /**
     * 1000 is the starting value on each fresh instance, so code that reads zze sees 1000 until a
     * builder changes it.
     */
    private int zze = 1000;
    private zzbbw zzf;
    private int zzg;
    private int zzh;
    private int zzi;

    private zzbca() {
    }

    @Override
    protected final Object zzb(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                // Sits after the second name, so only that entry is checked; the four names after
                // it carry no verifier.
                zzgwq verifier = zzbac.zza;
                // Message schema: field names and verifiers, then the encoded layout.
                Object[] objects = {decrypt_string.decrypt(new int[]{44598, 76, 76, 82}),
                        decrypt_string.decrypt(new int[]{16804, 222, 222, 193}), verifier,
                        decrypt_string.decrypt(new int[]{21052, 70, 70, 90}),
                        decrypt_string.decrypt(new int[]{25415, 61, 61, 32}),
                        decrypt_string.decrypt(new int[]{56697, 3, 3, 17}),
                        decrypt_string.decrypt(new int[]{20569, 35, 35, 48})};
                return zzgwm.zzaR(zzb,
                        decrypt_string.decrypt(new int[]{55729, 176, 180, 177, 176, 176, 180, 180, 177, 177, 177, 176,
                        115133, 177, 179, 117176, 176, 178, 117173, 179, 181, 117173, 178, 180, 117173, 181}), objects);
            }
            if (i2 == 3) {
                return new zzbca();
            }
            if (i2 != 4) {
                return i2 != 5 ? null : zzb;
            }
            return new zzbbz(null);
        }
        return (byte) 1;
    }

    static {
        zzbca message = new zzbca();
        zzb = message;
        zzgwm.zzaU(zzbca.class, message);
    }
}
