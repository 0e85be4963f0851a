/*
 * Ignores the URI and headers and returns, from the one shared instance zza, a new pair of zzail
 * and zzahd instances, both built with 0, on each call.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.Map;

public final class zzcfy implements zzacl {
    public static final zzcfy zza = new zzcfy();

    private zzcfy() {
    }

    @Override
    public final zzace[] zza(Uri uri, Map responseHeaders) {
        int unusedFlag = zzack.zza;
        int unusedValue = zzcgi.zza;
        return new zzace[]{new zzail(0), new zzahd(0)};
    }
}
