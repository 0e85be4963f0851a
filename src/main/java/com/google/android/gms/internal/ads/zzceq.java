/*
 * Every read, open, address, close and header call passes straight to the wrapped source, so this
 * class adds no caching of its own. Context, user agent and loader limit are only stored. The
 * listener given at construction is attached to the wrapped source just as a later zzf call would
 * attach it.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * Reads through another data source (zzb) for a loader that uses the cache; the user agent and the
 * loader limit are those of the host.
 */
final class zzceq implements zzgq {
    private final Context zza;
    private final zzgq zzb;
    private final String zzc;
    private final int zzd;

    zzceq(Context context, zzgq upstream, String userAgent, int loaderLimit, zzhs listener, Object unused) {
        this.zza = context;
        this.zzb = upstream;
        this.zzc = userAgent;
        this.zzd = loaderLimit;
        // A null listener attaches nothing, rather than passing null on to the wrapped source.
        if (listener != null) {
            upstream.zzf(listener);
        }
    }

    @Override
    public final int zza(byte[] buffer, int offset, int length) throws IOException {
        return this.zzb.zza(buffer, offset, length);
    }

    @Override
    public final long zzb(zzgv dataSpec) throws IOException {
        return this.zzb.zzb(dataSpec);
    }

    @Override
    public final Uri zzc() {
        return this.zzb.zzc();
    }

    @Override
    public final void zzd() throws IOException {
        this.zzb.zzd();
    }

    @Override
    public final Map zze() {
        return this.zzb.zze();
    }

    @Override
    public final void zzf(zzhs listener) {
        this.zzb.zzf(listener);
    }
}
