package com.android.bil00lingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An entry of the purchase history: its JSON data and the signature of that data.
 */
public class PurchaseHistoryRecord {
    private final String zza;
    private final JSONObject zzb;

    /** Data that is not a JSON object throws JSONException. */
    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) throws JSONException {
        this.zza = signature;
        this.zzb = new JSONObject(jsonPurchaseInfo);
    }

    public String getSignature() {
        return this.zza;
    }

    public String getPurchaseToken() {
        return this.zzb.optString("purchaseToken");
    }

    public long getPurchaseTime() {
        return this.zzb.optLong("purchaseTime");
    }

    /** A record without a quantity is of one item. */
    public int getQuantity() {
        return this.zzb.optInt("quantity", 1);
    }
}
