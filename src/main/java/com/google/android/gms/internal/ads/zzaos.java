/*
 * Chained setters for a zzaow message. Each one calls zzap() and then the matching static access
 * method on zzaow, which writes the field and ORs its bit into zzd; each returns this.
 */
package com.google.android.gms.internal.ads;

public final class zzaos extends zzgwi implements zzgxx {
    zzaos() {
        super(zzaow.zzb);
    }

    public final zzaos zza(String value) {
        zzap();
        // Sets zze and bit 1; a null value throws inside the access method before anything
        // changes.
        zzaow.access$30800((zzaow) this.zza, value);
        return this;
    }

    public final zzaos zzb(String value) {
        zzap();
        zzaow.access$30600((zzaow) this.zza, value);
        return this;
    }

    public final zzaos zzc(String value) {
        zzap();
        zzaow.access$30700((zzaow) this.zza, value);
        return this;
    }

    public final zzaos zzd(String value) {
        zzap();
        zzaow.access$30500((zzaow) this.zza, value);
        return this;
    }

    public final zzaos zze(long value) {
        zzap();
        zzaow.access$30300((zzaow) this.zza, value);
        return this;
    }

    public final zzaos zzf(String value) {
        zzap();
        zzaow.access$30400((zzaow) this.zza, value);
        return this;
    }

    /**
     * The int is passed as is; zzaow stores value - 1, so 1 becomes 0.
     */
    public final zzaos zzg(int value) {
        zzap();
        zzaow.access$30900((zzaow) this.zza, value);
        return this;
    }
}
