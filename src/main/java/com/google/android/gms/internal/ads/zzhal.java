package com.google.android.gms.internal.ads;

/**
 * The element message of a repeated field of zzhao. Its fields are not in the files, so it holds
 * none.
 */
public final class zzhal extends zzgwm implements zzgxx {
    static final zzhal zzb = new zzhal();

    private zzhal() {
    }

    static {
        zzgwm.zzaU(zzhal.class, zzb);
    }

    @Override
    protected final Object zzb(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return zzgwm.zzaR(zzb, "", new Object[0]);
            case 4:
                return new zzhal();
            case 6:
                return zzb;
            default:
                return null;
        }
    }
}
