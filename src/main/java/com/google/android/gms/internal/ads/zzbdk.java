package com.google.android.gms.internal.ads;

/**
 * The SDK state's header settings (zzt.zzo().zzg(), zzbdu.zzd): the merge rule of a header. The
 * files register no rule of their own, so every header takes its newest value.
 */
public final class zzbdk {
    private static final zzbdq zza = (current, value) -> value;

    public final zzbdq zza(String key) {
        return zza;
    }
}
