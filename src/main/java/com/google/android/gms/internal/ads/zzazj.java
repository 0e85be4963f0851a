package com.google.android.gms.internal.ads;

/** A wire message nested in zzazd (built by zzazi; no field of it is set in the files). */
public final class zzazj extends zzgwm implements zzgxx {
    static final zzazj zzb = new zzazj();

    static {
        zzgwm.zzaU(zzazj.class, zzb);
    }

    private zzazj() {
    }

    @Override
    protected final Object zzb(int method, Object arg, Object arg2) {
        switch (method - 1) {
        case 0:
            return (byte) 1;
        case 2:
            return zzgwm.zzaR(zzb, "", new Object[0]);
        case 3:
            return new zzazj();
        case 4:
            return new zzazi();
        case 5:
            return zzb;
        default:
            return null;
        }
    }
}
