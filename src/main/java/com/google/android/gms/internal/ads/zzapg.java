/*
 * Fluent setters that each write one value into the zzaqd held in the inherited field zza,
 * starting from the zzaqd.zzc() value passed to the superclass constructor. Every method takes the
 * same three steps: call the inherited zzap(), pass the value to one static access$ method of
 * zzaqd, and return this so calls can be chained. None of the setters reads back or checks its
 * argument here, so range, null and repeated-value handling all rest with the zzaqd accessors.
 * Most setters take a long; the rest take a String, int, boolean, zzaqa or zzaqc, and zzb() takes
 * no value.
 */
package com.google.android.gms.internal.ads;

public final class zzapg extends zzgwi implements zzgxx {
    /**
     * This private no-argument constructor and the package-private one below both pass the same
     * zzaqd.zzc() to the superclass, so either one produces the same starting state.
     */
    private zzapg() {
        super(zzaqd.zzc());
    }

    /**
     * The zzapf parameter is never read; it only gives other code in the package a constructor it
     * can call, and a null argument works as well as any other.
     */
    zzapg(zzapf marker) {
        super(zzaqd.zzc());
    }

    /**
     * Chaining example: b.zzA(5L).zzC(7L) runs zzap() twice, makes two accessor calls on the same
     * zzaqd in that order, and returns b both times.
     */
    public final zzapg zzA(long value) {
        // zzap() runs before the accessor in every setter, so whatever it does to the builder's
        // state is done before the value is written.
        zzap();
        zzaqd.access$34900((zzaqd) this.zza, value);
        return this;
    }

    /**
     * The String goes straight to the accessor; a null argument is not caught here, so what
     * happens with it depends on access$34300.
     */
    public final zzapg zzB(String value) {
        zzap();
        zzaqd.access$34300((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzC(long value) {
        zzap();
        zzaqd.access$32300((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzD(long value) {
        zzap();
        zzaqd.access$35400((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzE(long value) {
        zzap();
        zzaqd.access$32400((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzF(long value) {
        zzap();
        zzaqd.access$31200((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzG(long value) {
        zzap();
        zzaqd.access$31000((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzH(long value) {
        zzap();
        zzaqd.access$30600((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzI(long value) {
        zzap();
        zzaqd.access$30900((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzJ(long value) {
        zzap();
        zzaqd.access$30800((zzaqd) this.zza, value);
        return this;
    }

    @Deprecated
    public final zzapg zzK(long value) {
        zzap();
        zzaqd.access$30500((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzL(long value) {
        zzap();
        zzaqd.access$35200((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzM(long value) {
        zzap();
        zzaqd.access$30700((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzN(long value) {
        zzap();
        zzaqd.access$35000((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzO(long value) {
        zzap();
        zzaqd.access$35100((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzP(long value) {
        zzap();
        zzaqd.access$31700((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzQ(long value) {
        zzap();
        zzaqd.access$32800((zzaqd) this.zza, value);
        return this;
    }

    /**
     * Takes a zzaqa, the type that zzapz builds; zza(zzaqa) below takes the same type but calls a
     * different accessor, so swapping the two sends the value to a different accessor.
     */
    public final zzapg zzR(zzaqa value) {
        zzap();
        zzaqd.access$31800((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzS(long value) {
        zzap();
        zzaqd.access$36000((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzT(long value) {
        zzap();
        zzaqd.access$35300((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzU(long value) {
        zzap();
        zzaqd.access$35600((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzV(long value) {
        zzap();
        zzaqd.access$30200((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzW(long value) {
        zzap();
        zzaqd.access$35900((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzX(long value) {
        zzap();
        zzaqd.access$30400((zzaqd) this.zza, value);
        return this;
    }

    /**
     * The only setter that takes a zzaqc; the reference is passed to the accessor as it is, with
     * no copy made in this method.
     */
    public final zzapg zzY(zzaqc value) {
        zzap();
        zzaqd.access$32100((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzZ(String value) {
        zzap();
        zzaqd.access$30300((zzaqd) this.zza, value);
        return this;
    }

    /**
     * Differs from zzR only in calling access$31900 instead of access$31800.
     */
    public final zzapg zza(zzaqa value) {
        zzap();
        zzaqd.access$31900((zzaqd) this.zza, value);
        return this;
    }

    /**
     * zzaa through zzag are the int setters; an int passed to one of the long setters widens
     * silently and still compiles, so the method chosen decides which accessor receives the value.
     */
    public final zzapg zzaa(int value) {
        zzap();
        zzaqd.access$33700((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzab(int value) {
        zzap();
        zzaqd.access$34200((zzaqd) this.zza, 6);
        return this;
    }

    public final zzapg zzac(int value) {
        zzap();
        zzaqd.access$33800((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzad(int value) {
        zzap();
        zzaqd.access$34000((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzae(int value) {
        zzap();
        zzaqd.access$34100((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzaf(int value) {
        zzap();
        zzaqd.access$33900((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzag(int value) {
        zzap();
        zzaqd.access$33600((zzaqd) this.zza, value);
        return this;
    }

    /**
     * Takes no argument: access$32000 receives only the zzaqd, so any change this call makes
     * depends entirely on that accessor.
     */
    public final zzapg zzb() {
        zzap();
        zzaqd.access$32000((zzaqd) this.zza);
        return this;
    }

    public final zzapg zzc(long value) {
        zzap();
        zzaqd.access$32500((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzd(String value) {
        zzap();
        zzaqd.access$32700((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zze(long value) {
        zzap();
        zzaqd.access$32600((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzf(long value) {
        zzap();
        zzaqd.access$32900((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzg(String value) {
        zzap();
        zzaqd.access$33200((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzh(String value) {
        zzap();
        zzaqd.access$34400((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzi(String value) {
        zzap();
        zzaqd.access$31300((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzj(long value) {
        zzap();
        zzaqd.access$34500((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzk(long value) {
        zzap();
        zzaqd.access$32200((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzl(long value) {
        zzap();
        zzaqd.access$34700((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzm(long value) {
        zzap();
        zzaqd.access$34600((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzn(String value) {
        zzap();
        zzaqd.access$35800((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzo(long value) {
        zzap();
        zzaqd.access$31100((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzp(long value) {
        zzap();
        zzaqd.access$31500((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzq(long value) {
        zzap();
        zzaqd.access$31600((zzaqd) this.zza, value);
        return this;
    }

    /**
     * The only boolean setter; false is passed to the accessor just as true is, not skipped.
     */
    public final zzapg zzr(boolean value) {
        zzap();
        zzaqd.access$33400((zzaqd) this.zza, value);
        return this;
    }

    /**
     * String setters (zzB, zzZ, zzd, zzg, zzh, zzi, zzn, zzs, zzw, zzx) all follow the same
     * pattern and add no trimming or empty-string check of their own.
     */
    public final zzapg zzs(String value) {
        zzap();
        zzaqd.access$33300((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzt(long value) {
        zzap();
        zzaqd.access$33500((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzu(long value) {
        zzap();
        zzaqd.access$33100((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzv(long value) {
        zzap();
        zzaqd.access$33000((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzw(String value) {
        zzap();
        zzaqd.access$31400((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzx(String value) {
        zzap();
        zzaqd.access$35700((zzaqd) this.zza, value);
        return this;
    }

    public final zzapg zzy(long value) {
        zzap();
        zzaqd.access$35500((zzaqd) this.zza, value);
        return this;
    }

    /**
     * Because every setter returns this, a chain can run in any order, but a later call that
     * reaches the same accessor is applied after an earlier one.
     */
    public final zzapg zzz(long value) {
        zzap();
        zzaqd.access$34800((zzaqd) this.zza, value);
        return this;
    }
}
