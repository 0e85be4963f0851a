package com.google.android.gms.internal.ads;

import android.net.Uri;

/**
 * What a data source opens: the resource's Uri (zza), the position to start at (zzf) and the number
 * of bytes wanted (zzg, -1 for all that follows); zze is the position in the whole stream and zzi
 * the request's flags.
 */
public final class zzgv {
    public final Uri zza;
    public final long zzf;
    public final long zzg;
    public final long zze;
    public final int zzi;

    public zzgv(Uri uri) {
        this(uri, 0L, -1L);
    }

    public zzgv(Uri uri, long position, long length) {
        this(uri, null, position, position, length, null, 0);
    }

    /** The body and key are not kept: no source in the files reads them. */
    public zzgv(Uri uri, byte[] body, long streamPosition, long position, long length, String key, int flags) {
        this.zza = uri;
        this.zze = streamPosition;
        this.zzf = position;
        this.zzg = length;
        this.zzi = flags;
    }
}
