package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * A source of bytes: zzb opens what a zzgv names and gives the number of bytes it will return (-1
 * when unknown), zza reads (-1 at the end), zzd closes.
 */
public interface zzgq {
    int zza(byte[] buffer, int offset, int length) throws IOException;

    long zzb(zzgv dataSpec) throws IOException;

    Uri zzc();

    void zzd() throws IOException;

    /** The response headers of the open resource; a source with none keeps this. */
    default Map zze() {
        return Collections.emptyMap();
    }

    void zzf(zzhs listener);
}
