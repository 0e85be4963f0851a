package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/**
 * An answer the request service (zzebw.zzb) keeps under its request id (zzc) for one later call:
 * the JavaScript engine's answer (zza), the signals it was made from (zzb), the answer's text (zzd)
 * and the request's timing event (zze).
 */
final class zzebt {
    final zzbwd zza;
    final JSONObject zzb;
    final String zzc;
    final String zzd;
    final zzfjw zze;

    zzebt(zzbwd answer, JSONObject signals, String requestId, String text, zzfjw event) {
        this.zza = answer;
        this.zzb = signals;
        this.zzc = requestId;
        this.zzd = text;
        this.zze = event;
    }
}
