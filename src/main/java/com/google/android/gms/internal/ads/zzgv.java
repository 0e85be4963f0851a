package com.google.android.gms.internal.ads;

import android.net.Uri;

/**
 * What a data source opens: the resource's Uri (zza), the position to start at (zzf) and the number
 * of bytes wanted (zzg, -1 for all that follows).
 */
public final class zzgv {
    public final Uri zza;
    public final long zzf;
    public final long zzg;

    public zzgv(Uri uri) {
        this(uri, 0L, -1L);
    }

    public zzgv(Uri uri, long position, long length) {
        this.zza = uri;
        this.zzf = position;
        this.zzg = length;
    }
}
