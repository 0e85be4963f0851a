package com.google.android.gms.internal.ads;

/**
 * Provides the app's privacy state zzbyu: the one the config watcher (zzbzt) keeps, built over
 * the SDK context (zzt.zzo().zzd()) when not yet made.
 */
public final class zzcni implements zzhdp {
    public final zzbyu zzb() {
        zzbyu state = zzbzt.zzd(com.google.android.gms.a00ds.internal.zzt.zzo().zzd()).zzb();
        zzhdx.zzb(state);
        return state;
    }
}
