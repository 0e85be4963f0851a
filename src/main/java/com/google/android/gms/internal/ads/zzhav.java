/*
 * Holds a presence int and a single zzgve field, with a default instance built in the static block
 * and registered through zzgwm.zzaU. The zzb override returns one of these: the flag 1, new
 * instances, new zzhau builders, the default instance, or zzaR's result for this class's string
 * and two-entry array.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhav extends zzgwm implements zzgxx {

    static final zzhav zzb;
    private int zzd;
    private zzgve zze;

    static {
        final zzhav defaultInstance = new zzhav();
        zzb = defaultInstance;
        zzgwm.zzaU(zzhav.class, defaultInstance);
    }

    private zzhav() {
        // Every instance, the default one included, starts with zze set to the shared zzgve.zzb
        // rather than null.
        this.zze = zzgve.zzb;
    }

    // Answers the numbered requests made by the zzgwm base class.
    @Override
    protected final Object zzb(final int method,
                               final Object input,
                               final Object extra) {
        // Codes 1 to 6 map to cases 0 to 5; any other code returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                final zzhav defaultInstance = zzhav.zzb;
                final Object[] args = new Object[]{
                        decrypt_string.decrypt(new int[]{55171, 249, 249, 231}), decrypt_string.decrypt(new int[]{16440, 66, 66, 93})
                };
                return zzgwm.zzaR(
                        defaultInstance,
                        decrypt_string.decrypt(new int[]{11577, 56, 56, 57, 56, 56, 56, 56, 57, 57, 57, 56, 81203, 57}),
                        args);

            case 3:
                return new zzhav();

            case 4:
                return new zzhau(null);

            case 5:
                return zzhav.zzb;

            default:
                return null;
        }
    }
}
