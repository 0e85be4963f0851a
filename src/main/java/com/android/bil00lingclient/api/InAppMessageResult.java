package com.android.bil00lingclient.api;

/**
 * What came of showing the in-app messages: a response code (0: nothing to do) and the purchase
 * token the messages were about, if any.
 */
public final class InAppMessageResult {
    private final int zza;
    private final String zzb;

    public InAppMessageResult(int responseCode, String purchaseToken) {
        this.zza = responseCode;
        this.zzb = purchaseToken;
    }

    public int getResponseCode() {
        return this.zza;
    }

    public String getPurchaseToken() {
        return this.zzb;
    }
}
