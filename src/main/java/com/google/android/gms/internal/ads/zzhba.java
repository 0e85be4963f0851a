/*
 * Holds three ints, a boolean and a long with a presence field, around a default instance created
 * and registered in the static block. zzb answers the base class's numbered requests. Case 2
 * builds an array mixing five strings with two zzgwq checks and passes it to zzaR along with this
 * class's string. Case 4 returns a zzhay builder.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhba extends zzgwm implements zzgxx {

    static final zzhba zzb;
    private int zzd;
    private int zze;
    private int zzf;
    private boolean zzg;
    private long zzh;

    /**
     * The constructor does no work, so every field starts at Java's zero value: 0, false or 0L.
     */
    private zzhba() {
    }

    static {
        final zzhba defaultInstance = new zzhba();
        zzb = defaultInstance;
        zzgwm.zzaU(zzhba.class, defaultInstance);
    }

    // Answers the numbered requests made by the zzgwm base class.
    @Override
    protected final Object zzb(final int method,
                               final Object input,
                               final Object extra) {
        // Codes outside 1 to 6 fall to default and get null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // firstCheck is zzhaz.zza, which accepts only 0 through 4; secondCheck comes from
                // zzhax. Each check sits right after a particular string in args, so their
                // positions must be kept.
                final zzgwq firstCheck = zzhaz.zza;
                final zzgwq secondCheck = zzhax.zza;
                final zzhba defaultInstance = zzhba.zzb;
                final Object[] args = new Object[]{
                        decrypt_string.decrypt(new int[]{5569, 187, 187, 165}),
                        decrypt_string.decrypt(new int[]{25426, 40, 40, 55}), firstCheck, decrypt_string.decrypt(new int[]{15466, 16, 16, 12}),
                        secondCheck, decrypt_string.decrypt(new int[]{50890, 176, 176, 173}),
                        decrypt_string.decrypt(new int[]{59538, 232, 232, 250})
                };
                return zzgwm.zzaR(
                        defaultInstance,
                        decrypt_string.decrypt(new int[]{26583, 214, 211, 215, 214, 214, 211, 211, 215, 215, 215, 214,
                        98267, 215, 213, 98267, 214, 212, 96208, 213, 211, 96213, 212}),
                        args);

            case 3:
                return new zzhba();

            case 4:
                return new zzhay(null);

            case 5:
                return zzhba.zzb;

            default:
                return null;
        }
    }
}
