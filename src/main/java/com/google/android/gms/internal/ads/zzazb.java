/*
 * Message type with a shared default instance that is registered at class load. zzaza writes its
 * level and detail fields through the two static accessors. zzb answers the base class's numbered
 * requests, including a field layout built from decoded names, two value checkers and two classes.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzazb extends zzgwm implements zzgxx {
    static final zzazb zzb = new zzazb();

    /**
     * Presence bits: bit 1 marks zze and bit 8 marks zzh, set by the accessors below.
     */
    int zzd;
    int zze;
    private zzazr zzg;
    zzazt zzh;
    private zzazv zzj;
    private zzbbf zzk;
    private zzbav zzl;
    private zzbaj zzm;
    private zzbal zzn;
    /**
     * Starts at 1000 rather than 0 in every instance, the default one included.
     */
    private int zzf = 1000;
    private zzgwv zzi = zzgwm.zzaN();
    private zzgwv zzo = zzgwm.zzaN();

    static {
        // Registers the default instance with the base class once, when this class is loaded.
        zzgwm.zzaU(zzazb.class, zzb);
    }

    private zzazb() {
    }

    public static zzazb zzc() {
        return zzb;
    }

    /**
     * Stores the constant's number rather than the constant, e.g. a level whose zza() is 3 sets
     * zze to 3 and sets bit 1.
     */
    static void access$30300(zzazb message, zzayz level) {
        message.zze = level.zza();
        message.zzd |= 1;
    }

    static void access$30400(zzazb message, zzazt detail) {
        // getClass() throws NullPointerException on a null detail before any field or bit changes.
        detail.getClass();
        message.zzh = detail;
        message.zzd |= 8;
    }

    @Override
    protected final Object zzb(int method, Object arg0, Object arg1) {
        switch (method) {

            case 1:
                return (byte) 1;

            // The checkers and classes sit among the decoded names in the order given here, and
            // zzaR receives the array in that order.
            case 3:
                zzgwq valueChecker = zzayy.zza;
                zzgwq configValueChecker = zzbac.zza;

                zzazb instance = zzb;

                // Decrypt all strings
                Object[] objects = new Object[]{
                        decrypt_string.decrypt(new int[]{60337, 203, 203, 213}),
                        decrypt_string.decrypt(new int[]{4243, 233, 233, 246}),
                        valueChecker,
                        decrypt_string.decrypt(new int[]{10642, 232, 232, 244}),

                        configValueChecker,
                        decrypt_string.decrypt(new int[]{29825, 251, 251, 230}),
                        decrypt_string.decrypt(new int[]{33751, 173, 173, 191}),
                        decrypt_string.decrypt(new int[]{10839, 45, 45, 62}),

                        zzazp.class,
                        decrypt_string.decrypt(new int[]{57094, 124, 124, 108}),
                        decrypt_string.decrypt(new int[]{25331, 137, 137, 152}),
                        decrypt_string.decrypt(new int[]{50782, 36, 36, 50}),
                        decrypt_string.decrypt(new int[]{50910, 164, 164, 179}),
                        decrypt_string.decrypt(new int[]{5644, 118, 118, 98}),
                        decrypt_string.decrypt(new int[]{29298, 8, 8, 29}),

                        zzbbr.class
                };

                String info = decrypt_string.decrypt(new int[]{
                        54487, 214, 220, 215, 214, 208, 198, 220, 215, 213, 215, 208,
                        117979, 215, 223, 117979, 214, 222, 115934, 213, 221, 115934, 212, 220,
                        204, 219, 115934, 211, 218, 115934, 210, 217, 115934, 209, 216,
                        115934, 208, 199, 115934, 223, 198, 204
                });

                return zzgwm.zzaR(instance, info, objects);

            // 4 makes a new empty instance, 5 a new builder and 6 the shared default; any other
            // number, 2 included, returns null.
            case 4:
                return new zzazb();

            case 5:
                return new zzaza(null);

            case 6:
                return zzb;

            default:
                return null;
        }
    }

    /**
     * An unset detail reads as zzazt.zzc() instead of null.
     */
    public final zzazt zzd() {
        zzazt detail = this.zzh;
        return detail == null ? zzazt.zzc() : detail;
    }
}
