/*
 * Holds a presence int, a long, two strings and a nested zzhav, with a shared default instance
 * registered in the static block. zzb serves the base class's numbered requests. Case 4 returns
 * zzhat builders, and case 2 passes zzaR this class's string with a five-entry array.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhaw extends zzgwm implements zzgxx {

    static final zzhaw zzb;
    private int zzd;
    private long zzg;
    private String zze;
    private String zzh;
    /**
     * The constructor does not set zzf, so it stays null until something assigns it.
     */
    private zzhav zzf;

    private zzhaw() {
        // zze gets the String returned by decrypt_string.decrypt, and the next line points zzh at
        // the same String, so both fields start equal.
        this.zze = decrypt_string.decrypt(new int[]{3096});

        this.zzh = zze;
    }

    static {
        final zzhaw defaultInstance = new zzhaw();
        zzb = defaultInstance;
        zzgwm.zzaU(zzhaw.class, defaultInstance);
    }

    // Answers the numbered requests made by the zzgwm base class.
    @Override
    protected final Object zzb(final int method,
                               final Object input,
                               final Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                final zzhaw defaultInstance = zzhaw.zzb;
                // Unlike the arrays in zzhao and zzhba, this one holds only strings, with no zzgwq
                // checks or class entries.
                final Object[] args = new Object[]{
                        decrypt_string.decrypt(new int[]{41120, 218, 218, 196}),
                        decrypt_string.decrypt(new int[]{65075, 73, 73, 86}), decrypt_string.decrypt(new int[]{48118, 140, 140, 144}),
                        decrypt_string.decrypt(new int[]{3509, 207, 207, 210}), decrypt_string.decrypt(new int[]{63525, 95, 95, 77})
                };
                return zzgwm.zzaR(
                        defaultInstance,
                        decrypt_string.decrypt(new int[]{43543, 22, 19, 23, 22, 22, 19, 19, 23, 23, 23, 22, 113183, 23, 21,
                        113182, 22, 20, 113173, 21, 19, 113183, 20}),
                        args);

            case 3:
                return new zzhaw();

            case 4:
                return new zzhat(null);

            case 5:
                return zzhaw.zzb;

            default:
                return null;
        }
    }
}
