/*
 * Holds a record of ints, booleans, a long, two strings and three collections, built around one
 * default instance that the static block creates and registers with zzgwm.zzaU. The zzgwm base
 * class reaches this class only through zzb. Its numbered cases return one of these: the flag 1, a
 * fresh instance, a fresh zzhai builder, the default instance, or the result of zzaR built from a
 * string and an argument array. Nothing here writes the fields after construction, so they keep
 * their initializer values unless code elsewhere sets them.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhao extends zzgwm implements zzgxx {
    private zzhao() {
    }

    private int zze;
    private int zzf;
    private boolean zzg;
    private int zzj;
    private boolean zzk;
    private boolean zzl;
    private boolean zzm;
    private int zzo;
    private int zzp;
    private int zzq;
    private boolean zzr;
    private boolean zzt;
    private long zzu;
    private boolean zzw;
    /**
     * Field initializers run in textual order, so this line must stay above zzn, which copies the
     * String reference assigned here.
     */
    private String zzh = decrypt_string.decrypt(new int[]{10170});

    /**
     * zzi and zzs start from zzgwm.zzaN(), while zzv starts from zzgwm.zzaJ(), so the three
     * collections come from two different base-class factories.
     */
    private zzgwv zzi = zzgwm.zzaN();
    private String zzn = zzh;
    private zzgwv zzs = zzgwm.zzaN();
    private zzgwr zzv = zzgwm.zzaJ();


    static {
        final zzhao defaultInstance = new zzhao();
        zzd = defaultInstance;
        zzgwm.zzaU(zzhao.class, defaultInstance);
    }

    static final zzhao zzd;
    private static final zzgws zzb =
            new zzhah();

    // Answers the numbered requests made by the zzgwm base class.
    @Override
    protected final Object zzb(final int method,
                               final Object input,
                               final Object extra) {
        // Subtracting one maps request codes 1 to 6 onto cases 0 to 5; code 7 becomes 6 and falls
        // to default, which returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The three zzgwq values and zzhal.class sit at fixed positions in args, and zzaR
                // takes the array by position, so moving or inserting an entry shifts every entry
                // after it.
                final zzgwq firstCheck = zzhan.zza;
                final zzgwq secondCheck = zzham.zza;
                final zzgwq thirdCheck = zzhaa.zza();
                final zzhao defaultInstance = zzhao.zzd;
                final Object[] args = new Object[]{
                        decrypt_string.decrypt(new int[]{13604, 94, 94, 65}),
                        decrypt_string.decrypt(new int[]{22854, 60, 60, 32}), firstCheck,
                        decrypt_string.decrypt(new int[]{31491, 121, 121, 100}),
                        decrypt_string.decrypt(new int[]{64532, 110, 110, 124}),
                        decrypt_string.decrypt(new int[]{13633, 59, 59, 40}),
                        decrypt_string.decrypt(new int[]{315, 65, 65, 81}), secondCheck,
                        decrypt_string.decrypt(new int[]{47389, 103, 103, 118}),
                        decrypt_string.decrypt(new int[]{22725, 191, 191, 169}),
                        decrypt_string.decrypt(new int[]{43221, 175, 175, 184}),
                        decrypt_string.decrypt(new int[]{53841, 43, 43, 63}),
                        decrypt_string.decrypt(new int[]{3514, 192, 192, 213}),
                        decrypt_string.decrypt(new int[]{45368, 66, 66, 72}),
                        decrypt_string.decrypt(new int[]{48737, 27, 27, 16}),
                        decrypt_string.decrypt(new int[]{19188, 142, 142, 134}),
                        decrypt_string.decrypt(new int[]{62368, 218, 218, 211}), zzhal.class,
                        decrypt_string.decrypt(new int[]{48504, 2, 2, 12}),
                        decrypt_string.decrypt(new int[]{170, 208, 208, 223}),
                        decrypt_string.decrypt(new int[]{2848, 90, 90, 86}), thirdCheck,
                        decrypt_string.decrypt(new int[]{48459, 49, 49, 60})
                };
                return zzgwm.zzaR(
                        defaultInstance,
                        decrypt_string.decrypt(new int[]{35119, 46, 61, 47, 46, 46, 61, 61, 47, 44, 47, 46, 102691, 47, 45,
                        104744, 46, 44, 104743, 45, 43, 53, 42, 102691, 44, 41, 104744, 43, 40, 104744, 42, 39, 104744, 41,
                        38, 104743, 40, 37, 104747, 39, 36, 104747, 38, 35, 104747, 37, 34, 104744, 36, 33, 52, 32, 104744,
                        35, 63, 104749, 34, 62, 98563, 61, 104744, 33}),
                        args);

            case 3:
                return new zzhao();

            case 4:
                return new zzhai(null);

            case 5:
                return zzhao.zzd;

            default:
                return null;
        }
    }

}
