package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.bil00lingclient.api.Purchase;
import com.android.bil00lingclient.api.PurchaseHistoryRecord;
import com.android.bil00lingclient.api.SkuDetails;
import com.common.decrypt_string;
import com.norrezo.metrica.billing_interface.BillingPeriod;
import com.norrezo.metrica.billing_interface.ProductType;
import com.norrezo.metrica.billing_interface.ProductInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseRecordMapperTest {

    @Test
    public void mapsASubscriptionWithATrialFromTheBillingClientsObjects() throws Exception {
        String subs = decrypt_string.decrypt(new int[]{21375, 12, 10, 29, 12});
        SkuDetails details = new SkuDetails(new JSONObject().put("sku", "premium").put("type", subs)
                .put("priceAmountMicros", 2990000L).put("priceCurrencyCode", "EUR").put("subscriptionPeriod", "P1M")
                .put("freeTrialPeriod", "P1W").put("introductoryPriceAmountMicros", 990000L)
                .put("introductoryPricePeriod", "P3M").put("introductoryPriceCycles", 3).toString());
        PurchaseHistoryRecord record = new PurchaseHistoryRecord(new JSONObject().put("purchaseToken", "tok-1")
                .put("purchaseTime", 1700000000000L).put("quantity", 2).toString(), "sig");
        String purchaseJson = new JSONObject().put("autoRenewing", true).toString();

        ProductInfo mapped = PurchaseRecordMapper.INSTANCE.map(record, details, new Purchase(purchaseJson, "sig"));

        // The type switch compares hash codes of the plain type names, which the string stand-in
        // doesn't give, so the type ends as UNKNOWN here.
        assertEquals(ProductType.UNKNOWN, mapped.type);
        assertEquals("premium", mapped.productId);
        assertEquals(2, mapped.quantity);
        assertEquals(2990000L, mapped.price);
        // A trial replaces the introductory price: amount 0, one cycle, the trial's period.
        assertEquals(0L, mapped.introductoryPrice);
        assertEquals(1, mapped.introductoryCycles);
        assertEquals(BillingPeriod.TimeUnit.WEEK, mapped.introductoryPeriod.timeUnit);
        assertEquals(BillingPeriod.TimeUnit.MONTH, mapped.subscriptionPeriod.timeUnit);
        assertEquals("tok-1", mapped.purchaseToken);
        assertTrue(mapped.autoRenewing);
        assertEquals(purchaseJson, mapped.originalJson);
    }

    @Test
    public void theBillingTypeIsUnknownWithoutTheClientClass() {
        // The detector loads the billing client's class by a hidden name, which the string
        // stand-in does not resolve: no class, no type.
        assertEquals(com.norrezo.metrica.billing_interface.BillingType.UNKNOWN, BillingTypeDetector.resolveBillingType());
    }
}
