package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;

/**
 * The preview store of the ad inspector (zzciq.zzk, zzdxh): one record (zzdwb) per ad response id,
 * made when first asked for.
 */
public class zzdwn {
    private final Map<String, zzdwb> zza = new HashMap<>();
    private zzdwj zzb = zzdwj.zza;
    private org.json.JSONObject zzc;
    private boolean zzd;

    public final ListenableFuture zzb(String responseId) {
        zzdwb record;
        synchronized (this.zza) {
            record = this.zza.get(responseId);
            if (record == null) {
                record = new zzdwb();
                this.zza.put(responseId, record);
            }
        }
        return zzgbb.zzh(record);
    }

    /** The records by response id, as JSON for the inspector's page. */
    public final org.json.JSONObject zze() {
        org.json.JSONObject json = new org.json.JSONObject();
        synchronized (this.zza) {
            for (Map.Entry<String, zzdwb> entry : this.zza.entrySet()) {
                try {
                    json.put(entry.getKey(), entry.getValue().zza());
                } catch (org.json.JSONException e) {
                    zzcbn.zzh("Preview record not written", e);
                }
            }
        }
        return json;
    }

    /** The mode the inspector's page sets (zzcol). */
    public final synchronized void zzl(zzdwj mode) {
        this.zzb = mode;
    }

    /** The data the inspector's page sends (zzcoq). */
    public final synchronized void zzm(org.json.JSONObject data) {
        this.zzc = data;
    }

    /** The on/off setting the inspector's page sends (zzcpd). */
    public final synchronized void zzn(boolean enabled) {
        this.zzd = enabled;
    }
}
