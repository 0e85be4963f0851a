/*
 * Message type whose default instance, made when the class loads, backs zzd(). Each call to zzd()
 * gets a zzbae builder from that instance through zzaA. The builder writes the package-private
 * fields here and records each one in a bit of zzd. zza() and zzc() return zzn and zzk, or, while
 * those are null, the values of zzazb.zzc() and zzazx.zzc(). zzb answers numbered requests from
 * zzgwm.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbaf extends zzgwm implements zzgxx {
    static final zzbaf zzb;

    zzazb zzn;
    zzazx zzk;
    zzazk zzq;
    zzbck zzp;
    zzbbd zzo;
    String zzf;
    private zzbaa zzl;
    zzgwu zzj;
    private int zze;
    private int zzh;
    private int zzg;
    private zzbbp zzi;
    private zzbat zzm;
    int zzd;

    /**
     * A new instance starts with zzh at 1000, zzj from zzgwm.zzaL() and zzf set to a built string.
     * Other fields keep Java defaults, so zzd is 0 and zzn and zzk are null until the builder sets
     * them.
     */
    private zzbaf() {
        this.zzf = decrypt_string.decrypt(new int[]{52577});
        this.zzh = 1000;
        this.zzj = zzgwm.zzaL();
    }

    public static zzbae zzd() {
        return (zzbae) zzbaf.zzb.zzaA();
    }

    static {
        zzgwm.zzaU(zzbaf.class, zzb = new zzbaf());
    }

    public final zzazb zza() {
        final zzazb config = this.zzn;
        return (config == null) ? zzazb.zzc() : config;
    }

    @Override
    protected final Object zzb(int i, Object obj, Object obj2) {
        // Request 1 gets byte 1, 3 the zzgwm.zzaR result, 4 a new instance, 5 a new zzbae and 6
        // the default; request 2 and others get null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final zzgwq checker = zzbac.zza;
                final zzbaf defaultInstance = zzbaf.zzb;
                final Object[] objects = {decrypt_string.decrypt(new int[]{29941, 143, 143, 145}), decrypt_string.decrypt(new int[]{40550, 28, 28, 3}), decrypt_string.decrypt(new int[]{18187, 113, 113, 109}), decrypt_string.decrypt(new int[]{6053, 223, 223, 194}), decrypt_string.decrypt(new int[]{39185, 107, 107, 121}), checker, decrypt_string.decrypt(new int[]{38958, 84, 84, 71}), decrypt_string.decrypt(new int[]{62265, 67, 67, 83}), decrypt_string.decrypt(new int[]{19318, 12, 12, 29}), decrypt_string.decrypt(new int[]{61054, 4, 4, 18}), decrypt_string.decrypt(new int[]{27268, 254, 254, 233}), decrypt_string.decrypt(new int[]{27524, 254, 254, 234}), decrypt_string.decrypt(new int[]{36560, 170, 170, 191}), decrypt_string.decrypt(new int[]{44429, 247, 247, 253}), decrypt_string.decrypt(new int[]{46753, 219, 219, 208})};
                final String str = decrypt_string.decrypt(new int[]{2678, 119, 123, 118, 119, 127, 99, 123, 118, 119, 118, 127, 72306, 118, 124, 72318, 119, 125, 72317, 116, 122, 70266, 117, 123, 72319, 114, 120, 99, 121, 72319, 115, 102, 72319, 112, 103, 72319, 113, 100, 72319, 126, 101, 72319, 127, 98, 72319, 124, 99, 72319, 125});
                return zzgwm.zzaR(defaultInstance, str, objects);
            case 3:
                return new zzbaf();
            case 4:
                return new zzbae((zzayw) null);
            case 5:
                return zzbaf.zzb;
            default:
                return null;
        }
    }

    public final zzazx zzc() {
        zzazx info;
        if ((info = this.zzk) == null) {
            info = zzazx.zzc();
        }
        return info;
    }

    public final String zzf() {
        return this.zzf;
    }
}
