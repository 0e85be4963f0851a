package com.google.android.gms.internal.ads;

/**
 * Setting that lets zzbdd record its mark (zzbdd.zza): off unless the stored settings say
 * otherwise.
 */
public final class zzbew {
    public static final zzbeh zza = zzbeh.zzd("gads:zzbew.zza", false);

    private zzbew() {
    }
}
