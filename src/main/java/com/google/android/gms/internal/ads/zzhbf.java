/*
 * Holds three zzgve fields and a presence int, with a default instance created and registered in
 * the static block. zzb answers the base class's numbered requests. It returns one of these: the
 * flag 1, fresh instances, zzhbe builders, the default instance, or zzaR's result for this class's
 * string and four-entry array.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhbf extends zzgwm
        implements zzgxx {

    static final zzhbf zzb;
    private int zzd;
    private zzgve zze;
    private zzgve zzf;
    private zzgve zzg;

    private zzhbf() {
        // The chained assignments make all three fields refer to the same zzgve.zzb object at
        // construction.
        this.zze = zzgve.zzb;
        this.zzf = zze;
        this.zzg = zzf;
    }

    static {
        final zzhbf defaultInstance = new zzhbf();
        zzb = defaultInstance;
        zzgwm.zzaU(zzhbf.class, defaultInstance);
    }

    // Answers the numbered requests made by the zzgwm base class.
    @Override
    protected final Object zzb(final int method,
                               final Object input,
                               final Object extra) {
        // Codes 1 to 6 map to cases 0 to 5; other codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                final zzhbf defaultInstance = zzhbf.zzb;
                final Object[] args = new Object[]{
                        decrypt_string.decrypt(new int[]{57063, 157, 157, 131}), decrypt_string.decrypt(new int[]{1711, 213, 213, 202}), decrypt_string.decrypt(new int[]{10881, 251, 251, 231}),
                        decrypt_string.decrypt(new int[]{47350, 140, 140, 145})
                };
                return zzgwm.zzaR(
                        defaultInstance,
                        decrypt_string.decrypt(new int[]{21575, 70, 68, 71, 70, 70, 68, 68, 71, 71, 71, 70, 83021, 71, 69,
                        83021, 70, 68, 83021, 69}),
                        args);

            case 3:
                return new zzhbf();

            case 4:
                return new zzhbe(null);

            case 5:
                return zzhbf.zzb;

            default:
                return null;
        }
    }
}
