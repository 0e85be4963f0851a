package com.android.bil00lingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product offered for sale, from its JSON data. A text field that is absent reads as empty.
 */
public class SkuDetails {
    private final JSONObject zza;

    /** Data that is not a JSON object throws JSONException. */
    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.zza = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return this.zza.optString("sku");
    }

    public String getType() {
        return this.zza.optString("type");
    }

    public long getPriceAmountMicros() {
        return this.zza.optLong("priceAmountMicros");
    }

    public String getPriceCurrencyCode() {
        return this.zza.optString("priceCurrencyCode");
    }

    public String getSubscriptionPeriod() {
        return this.zza.optString("subscriptionPeriod");
    }

    public String getFreeTrialPeriod() {
        return this.zza.optString("freeTrialPeriod");
    }

    public long getIntroductoryPriceAmountMicros() {
        return this.zza.optLong("introductoryPriceAmountMicros");
    }

    public String getIntroductoryPricePeriod() {
        return this.zza.optString("introductoryPricePeriod");
    }

    public int getIntroductoryPriceCycles() {
        return this.zza.optInt("introductoryPriceCycles");
    }
}
