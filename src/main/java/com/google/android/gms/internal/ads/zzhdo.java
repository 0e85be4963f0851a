package com.google.android.gms.internal.ads;

/**
 * Makes a provider's product once, on the first zzb(), and gives that same object from then on
 * (thread-safe).
 */
public final class zzhdo implements zzhdp, zzhdj {
    private static final Object zza = new Object();
    private volatile zzhec zzb;
    private volatile Object zzc = zza;

    private zzhdo(zzhec provider) {
        this.zzb = provider;
    }

    /** The provider, made to keep its product; one that already keeps it is returned as it is. */
    public static zzhec zzc(zzhec provider) {
        if (provider == null) {
            throw new NullPointerException();
        }
        return provider instanceof zzhdo ? provider : new zzhdo(provider);
    }

    /** The provider's product as a lazily made, kept value. */
    public static zzhdj zza(zzhec provider) {
        if (provider instanceof zzhdj) {
            return (zzhdj) provider;
        }
        if (provider == null) {
            throw new NullPointerException();
        }
        return new zzhdo(provider);
    }

    @Override
    public Object zzb() {
        Object result = zzc;
        if (result == zza) {
            synchronized (this) {
                result = zzc;
                if (result == zza) {
                    result = zzb.zzb();
                    zzc = result;
                    zzb = null;
                }
            }
        }
        return result;
    }
}
