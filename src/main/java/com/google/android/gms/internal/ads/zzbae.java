/*
 * Builder over zzbaf. Each setter calls zzap before changing the zzbaf held in zza, stores its
 * argument, sets a bit in zzd and returns this so calls can chain. zza, zzb and zzk read back
 * through that same zzbaf.
 */
package com.google.android.gms.internal.ads;

public final class zzbae extends zzgwi implements zzgxx {
    private zzbae() {
        super(zzbaf.zzb);
    }

    zzbae(final zzayw unused) {
        super(zzbaf.zzb);
    }

    public final zzazb zza() {
        return ((zzbaf) zza).zza();
    }

    public final zzazx zzb() {
        return ((zzbaf) zza).zzc();
    }

    public final zzbae zzc(final Iterable iterable) {
        this.zzap();
        final zzbaf configUpdateData = (zzbaf) this.zza;
        zzgwu items = configUpdateData.zzj;
        // zzj is used as it is only when zzc() on it is true; otherwise it is replaced by what
        // zzgwm.zzaM returns. Only then do the iterable and the list go to zzgun.zzav.
        if (!items.zzc()) {
            items = zzgwm.zzaM(items);
        }
        configUpdateData.zzj = items;
        zzgun.zzav(iterable, configUpdateData.zzj);
        return this;
    }

    public final zzbae zzd() {
        this.zzap();
        final zzbaf configUpdateData = (zzbaf) this.zza;
        // Resets zzj to zzgwm.zzaL(), the value a new zzbaf starts with.
        configUpdateData.zzj = zzgwm.zzaL();
        return this;
    }

    public final zzbae zze(final zzaza configBuilder) {
        this.zzap();
        final zzbaf configUpdateData = (zzbaf) this.zza;
        final zzazb config = (zzazb) configBuilder.zzal();
        // getClass() throws NullPointerException on null, so a null argument fails before any
        // field or bit changes; the other setters check the same way.
        config.getClass();
        configUpdateData.zzn = config;
        // Bits set by the setters: zzn 0x100, zzk 0x20, zzf 0x2, zzo 0x200, zzp 0x400, zzq 0x800.
        configUpdateData.zzd |= 0x100;
        return this;
    }

    public final zzbae zzf(final zzazk protoExtras) {
        this.zzap();
        final zzbaf configUpdateData = (zzbaf) this.zza;
        protoExtras.getClass();
        configUpdateData.zzq = protoExtras;
        configUpdateData.zzd |= 0x800;
        return this;
    }

    public final zzbae zzg(final zzazw infoBuilder) {
        this.zzap();
        final zzbaf configUpdateData = (zzbaf) this.zza;
        final zzazx info = (zzazx) infoBuilder.zzal();
        info.getClass();
        configUpdateData.zzk = info;
        configUpdateData.zzd |= 0x20;
        return this;
    }

    public final zzbae zzh(final String name) {
        this.zzap();
        final zzbaf configUpdateData = (zzbaf) this.zza;
        name.getClass();
        configUpdateData.zzd |= 0x2;
        configUpdateData.zzf = name;
        return this;
    }

    public final zzbae zzi(final zzbbd setting) {
        this.zzap();
        final zzbaf configUpdateData = (zzbaf) this.zza;
        setting.getClass();
        configUpdateData.zzo = setting;
        configUpdateData.zzd |= 0x200;
        return this;
    }

    public final zzbae zzj(final zzbck flags) {
        this.zzap();
        final zzbaf configUpdateData = (zzbaf) this.zza;
        flags.getClass();
        configUpdateData.zzp = flags;
        configUpdateData.zzd |= 0x400;
        return this;
    }

    public final String zzk() {
        return ((zzbaf) zza).zzf();
    }
}
