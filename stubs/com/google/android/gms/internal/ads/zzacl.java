package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.Map;

/**
 * Stand-in for the renamed media library's extractors factory (not in the build): it gives the
 * extractors to try on a stream (zzcfy).
 */
public interface zzacl {
    zzace[] zza(Uri uri, Map responseHeaders);
}
