package com.google.android.gms.internal.ads;

/**
 * A nested message of zzaqd (zzapg.zzY). No builder of it is in the tree, so it carries no fields
 * of its own here.
 */
public final class zzaqc extends zzgwm implements zzgxx {
    static final zzaqc zzb;

    static {
        zzaqc defaultInstance = new zzaqc();
        zzb = defaultInstance;
        zzgwm.zzaU(zzaqc.class, defaultInstance);
    }

    private zzaqc() {
    }

    @Override
    protected final Object zzb(int method, Object arg, Object extra) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new zzaqc();
            case 6:
                return zzb;
            default:
                return null;
        }
    }
}
