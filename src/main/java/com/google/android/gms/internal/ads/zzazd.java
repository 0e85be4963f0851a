package com.google.android.gms.internal.ads;

/**
 * A wire message built by zzazc: its entries (zze, zzazh, added in order), its source (zzf,
 * zzazj) and a number (zzg); the bit mask zzd marks zzf (1) and zzg (2) as set.
 */
public final class zzazd extends zzgwm implements zzgxx {
    static final zzazd zzb = new zzazd();

    int zzd;
    zzgwv zze;
    zzazj zzf;
    int zzg;

    static {
        zzgwm.zzaU(zzazd.class, zzb);
    }

    private zzazd() {
        this.zze = zzgwm.zzaN();
    }

    static void access$30300(zzazd message, zzazh entry) {
        entry.getClass();
        zzgwv list = message.zze;
        if (!list.zzc()) {
            message.zze = zzgwm.zzaO(list);
        }
        message.zze.add(entry);
    }

    static void access$30400(zzazd message, zzazj source) {
        source.getClass();
        message.zzf = source;
        message.zzd |= 1;
    }

    static void access$30500(zzazd message, int value) {
        message.zzd |= 2;
        message.zzg = value;
    }

    @Override
    protected final Object zzb(int method, Object arg, Object arg2) {
        switch (method - 1) {
        case 0:
            return (byte) 1;
        case 2:
            return zzgwm.zzaR(zzb, "", new Object[]{"zzd", "zze", zzazh.class, "zzf", "zzg"});
        case 3:
            return new zzazd();
        case 4:
            return new zzazc(null);
        case 5:
            return zzb;
        default:
            return null;
        }
    }
}
