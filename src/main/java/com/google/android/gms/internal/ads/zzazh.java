package com.google.android.gms.internal.ads;

/** A wire message nested in zzazd (built by zzazg; no field of it is set in the files). */
public final class zzazh extends zzgwm implements zzgxx {
    static final zzazh zzb = new zzazh();

    static {
        zzgwm.zzaU(zzazh.class, zzb);
    }

    private zzazh() {
    }

    @Override
    protected final Object zzb(int method, Object arg, Object arg2) {
        switch (method - 1) {
        case 0:
            return (byte) 1;
        case 2:
            return zzgwm.zzaR(zzb, "", new Object[0]);
        case 3:
            return new zzazh();
        case 4:
            return new zzazg();
        case 5:
            return zzb;
        default:
            return null;
        }
    }
}
