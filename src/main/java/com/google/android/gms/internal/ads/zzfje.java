package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * The ad lifecycle event log (the graph's zzciq.zzy): an event (zzfjd) goes out as a trace through
 * the request-trace sender when the graph has one, else to the log.
 */
public final class zzfje {
    private final zzdtx zza;

    public zzfje(zzdtx traces) {
        this.zza = traces;
    }

    public final void zzb(zzfjd event) {
        Map<String, String> values = event.zzj();
        if (this.zza != null) {
            this.zza.zzf(values);
        } else {
            zzcbn.zze(values.toString());
        }
    }

    /** The event as text (JSON of its values), as it is kept for later sending (zzeer). */
    public final String zza(zzfjd event) {
        return new org.json.JSONObject(event.zzj()).toString();
    }
}
