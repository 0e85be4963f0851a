package com.google.android.gms.internal.ads;

/** A wire message nested in the event recorder's messages (no field of it is set in the files). */
public final class zzazt extends zzgwm implements zzgxx {
    static final zzazt zzb = new zzazt();

    static {
        zzgwm.zzaU(zzazt.class, zzb);
    }

    private zzazt() {
    }

    public static zzazt zzc() {
        return zzb;
    }

    @Override
    protected final Object zzb(int method, Object arg, Object arg2) {
        switch (method - 1) {
        case 0:
            return (byte) 1;
        case 2:
            return zzgwm.zzaR(zzb, "", new Object[0]);
        case 3:
            return new zzazt();
        case 4:
            return new zzazs();
        case 5:
            return zzb;
        default:
            return null;
        }
    }
}
