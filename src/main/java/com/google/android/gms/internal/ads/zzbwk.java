package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/**
 * Receiver of a JSON answer that zzbwj hands on (zzb).
 */
public interface zzbwk {
    void zzb(JSONObject json);
}
