package com.android.bil00lingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the billing service reports it: its JSON data and the signature of that data.
 */
public class Purchase {
    private final String zza;
    private final String zzb;
    private final JSONObject zzc;

    /** Data that is not a JSON object throws JSONException. */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.zza = jsonPurchaseInfo;
        this.zzb = signature;
        this.zzc = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return this.zza;
    }

    public boolean isAutoRenewing() {
        return this.zzc.optBoolean("autoRenewing");
    }
}
