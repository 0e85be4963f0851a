package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One event of an H5 ad as zzduu builds it: its name, then what the call sets (zzd the time, zzc
 * the event, zzb a code, zzf and zze the reward's type and amount). zza writes it as a JSON object
 * whose keys are the field names (the real key names are not in the files); values not set are
 * left out.
 */
public final class zzdut {
    private final String zza;
    private Long zzb;
    private String zzc;
    private Integer zzd;
    private String zze;
    private Integer zzf;

    zzdut(String name, Object unused) {
        this.zza = name;
    }

    static String zza(zzdut event) {
        JSONObject json = new JSONObject();
        try {
            json.put("zza", event.zza);
            json.putOpt("zzb", event.zzb);
            json.putOpt("zzc", event.zzc);
            json.putOpt("zzd", event.zzd);
            json.putOpt("zze", event.zze);
            json.putOpt("zzf", event.zzf);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    static void zzb(zzdut event, int code) {
        event.zzd = code;
    }

    static void zzc(zzdut event, String eventName) {
        event.zzc = eventName;
    }

    static void zzd(zzdut event, long timestamp) {
        event.zzb = timestamp;
    }

    static void zze(zzdut event, int rewardAmount) {
        event.zzf = rewardAmount;
    }

    static void zzf(zzdut event, String rewardType) {
        event.zze = rewardType;
    }
}
