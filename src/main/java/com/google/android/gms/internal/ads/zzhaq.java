/*
 * Builds a zzhcl value by chained calls. Each setter calls zzap(), passes its argument with the
 * zzhcl held in zza to one of the static access methods on zzhcl, and returns this. The getters
 * zzk, zzl and zzm read the same zzhcl without calling zzap(), so a new setter should keep zzap()
 * first, as every setter here does.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public final class zzhaq extends zzgwi implements zzgxx {

    private zzhaq() {
        super(zzhcl.zzb);
    }

    public final zzhaq zza(final Iterable items) {
        this.zzap();
        zzhcl.access$31100((zzhcl) this.zza, items);
        return this;
    }

    public final zzhaq zzb(final Iterable tags) {
        this.zzap();
        zzhcl.access$31200((zzhcl) this.zza, tags);
        return this;
    }

    public final zzhaq zzc(final zzhce header) {
        this.zzap();
        zzhcl.access$30600((zzhcl) this.zza, header);
        return this;
    }

    public final zzhaq zzd() {
        this.zzap();
        zzhcl.access$30800((zzhcl) this.zza);
        return this;
    }

    public final zzhaq zze(final String name) {
        this.zzap();
        zzhcl.access$30700((zzhcl) this.zza, name);
        return this;
    }

    public final zzhaq zzf(final zzhcg body) {
        this.zzap();
        zzhcl.access$31000((zzhcl) this.zza, body);
        return this;
    }

    public final zzhaq zzg(final zzhas label) {
        this.zzap();
        zzhcl.access$30500((zzhcl) this.zza, label);
        return this;
    }

    public final zzhaq zzh(final String title) {
        this.zzap();
        zzhcl.access$30400((zzhcl) this.zza, title);
        return this;
    }

    public final zzhaq zzi(final zzhby footer) {
        this.zzap();
        zzhcl.access$30900((zzhcl) this.zza, footer);
        return this;
    }

    public final zzhaq zzj(final String code) {
        this.zzap();
        zzhcl.access$30300((zzhcl) this.zza, code);
        return this;
    }

    public final String zzk() {
        return ((zzhcl) this.zza).zzd();
    }

    public final String zzl() {
        return ((zzhcl) this.zza).zze();
    }

    public final List zzm() {
        // Collections.unmodifiableList gives a read-only view: add or set on it throws
        // UnsupportedOperationException. Changes to the list that zzf() returns still show through
        // the view.
        return Collections.unmodifiableList(((zzhcl) this.zza).zzf());
    }

    public final zzhaq zzn(final int count) {
        this.zzap();
        zzhcl.access$31300((zzhcl) this.zza, count);
        return this;
    }

    /**
     * The zzhag parameter is never read; both constructors start from the same zzhcl.zzb.
     */
    zzhaq(final zzhag marker) {
        super(zzhcl.zzb);
    }
}
