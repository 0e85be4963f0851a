package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Request traces: a trace is a map of values (the base values in zzb plus the caller's), written
 * as a query (zzb), sent through the sender zze_2 on the executor (zzf, see zzdtv) or logged (zze).
 */
public class zzdtx {
    protected final Map zzb = new HashMap();
    protected final zzfjo zze_2;
    private final Executor zza;
    private final zzcbs zzc;
    private final Context zzd;

    public zzdtx(Executor executor, zzcbs info, zzfjo sender, Context context) {
        this.zza = executor;
        this.zzc = info;
        this.zze_2 = sender;
        this.zzd = context;
    }

    /** The trace of the values as a query string (keys in the map's order). */
    public final String zzb(Map values) {
        Uri.Builder builder = new Uri.Builder();
        Iterator it = values.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            builder.appendQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return builder.build().toString();
    }

    /** Sends the trace of the values (on the executor). */
    public final void zzf(Map values) {
        this.zza.execute(new zzdtv(this, zzb(values)));
    }

    /** Logs the trace of the values instead of sending it. */
    public final void zze(Map values) {
        zzcbn.zze(zzb(values));
    }
}
