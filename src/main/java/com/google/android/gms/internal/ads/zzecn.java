package com.google.android.gms.internal.ads;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A step of the request service's chain (zzebw.zzc): makes the request for the ad page (zzeci)
 * from the JavaScript engine's answer (zzecm.zzb): its address (zze), body (zzd), headers (the
 * names and values of zzg) and whether redirects are followed (zzh), sent as the app's user agent
 * (the request's second value, zzbwa.zzg) with the uploader's timeout. The batcher and the timing
 * event are the request's own; the step records its address on the event.
 */
public final class zzecn implements zzfhx {
    private final String zza;
    private final zzfkh zzb;
    private final zzfjw zzc;

    public zzecn(String userAgent, zzfkh batcher, zzfjw event) {
        this.zza = userAgent;
        this.zzb = batcher;
        this.zzc = event;
    }

    @Override
    public final Object zza(Object value) {
        zzbwd answer = ((zzecm) value).zzb;
        Map headers = new HashMap();
        JSONObject names = answer.zzg();
        Iterator keys = names.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            headers.put(key, names.optString(key));
        }
        if (this.zza != null && !this.zza.isEmpty()) {
            headers.put("User-Agent", this.zza);
        }
        String body = answer.zzd();
        this.zzc.zzc(answer.zze());
        return new zzeci(answer.zze(), 60000, headers, body == null ? null : body.getBytes(zzftl.zzc), null, answer.zzh());
    }
}
