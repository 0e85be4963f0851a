/*
 * Immutable snapshot of one zzfjy, copied field by field through the builder's static accessors
 * and then read through getters. The getter names do not match the fields they return: for example
 * zza returns zzc, the device value, and zzi returns zzi, the zzk text from zzw. The stored start
 * time zzk sits beside the derived duration zza.
 */
package com.google.android.gms.internal.ads;

public final class zzfka {

    private final int zzl;
    private final long zza;
    private final long zzk;
    private final String zzd;
    private final String zzj;
    private final String zze;
    private final String zzf;
    private final String zzg;
    private final String zzi;
    private final String zzh;
    private final boolean zzb;
    private final int zzm;
    private final int zzn;
    private final int zzc;

    zzfka(zzfjy builder, zzfjz ignored) {
        this.zzl = zzfjy.zzI(builder);
        // Duration is end minus start: a start of 1000 ms and an end of 1250 ms give 250.
        // zzfjy.zzl makes sure both timestamps are set first.
        this.zza = zzfjy.zzp(builder) - zzfjy.zzo(builder);
        this.zzb = zzfjy.zzG(builder);
        this.zzm = zzfjy.zzJ(builder);
        this.zzn = zzfjy.zzK(builder);
        this.zzc = zzfjy.zzn(builder);
        this.zzd = zzfjy.zzz(builder);
        this.zze = zzfjy.zzB(builder);
        this.zzf = zzfjy.zzC(builder);
        this.zzg = zzfjy.zzD(builder);
        this.zzh = zzfjy.zzF(builder);
        this.zzi = zzfjy.zzE(builder);
        this.zzj = zzfjy.zzA(builder);
        // The raw start timestamp is kept as well, and zzc returns it.
        this.zzk = zzfjy.zzo(builder);
    }

    public final int zza() {
        return this.zzc;
    }

    public final long zzb() {
        return this.zza;
    }

    public final long zzc() {
        return this.zzk;
    }

    /**
     * zzd returns the builder's zzg string, which zzq or zzr may have replaced with a binder or
     * response value.
     */
    public final String zzd() {
        return this.zzd;
    }

    public final String zze() {
        return this.zzj;
    }

    public final String zzf() {
        return this.zze;
    }

    public final String zzg() {
        return this.zzf;
    }

    public final String zzh() {
        return this.zzg;
    }

    public final String zzi() {
        return this.zzi;
    }

    public final String zzj() {
        return this.zzh;
    }

    public final boolean zzk() {
        return this.zzb;
    }

    public final int zzl() {
        return this.zzl;
    }

    public final int zzm() {
        return this.zzm;
    }

    public final int zzn() {
        return this.zzn;
    }
}
