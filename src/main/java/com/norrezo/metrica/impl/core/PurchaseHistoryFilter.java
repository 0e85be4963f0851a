/*
 * Filters a map of purchase records down to the ones that still need handling, checking each
 * against stored billing info and the cache windows in a CacheEntry. While the store is not ready,
 * in-app purchases are judged only by age. Otherwise a purchase is dropped when the store already
 * holds the same token for its product. The exception is a subscription whose stored send time is
 * older than the subscription window. The result keeps the input's iteration order.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseHistoryFilter implements BillingInfoFilter {

    private final com.norrezo.metrica.billing_interface.BillingConfig billingConfig;

    public PurchaseHistoryFilter(com.norrezo.metrica.billing_interface.BillingConfig billingConfig) {
        // Rejects a null config with an exception before any field is set.
        Intrinsics.checkNotNullParameter(billingConfig, decrypt_string.decrypt(new int[]{52590,29,23,29,26,11,3,58,7,3,11,62,28,1,24,7,10,11,28}));
        this.billingConfig = billingConfig;
    }

    // Default-argument constructor: bit 0 of the mask selects a fresh config.
    public PurchaseHistoryFilter(com.norrezo.metrica.billing_interface.BillingConfig billingConfig, int mask) {
        this((mask & 1) != 0 ? new com.norrezo.metrica.billing_interface.BillingConfig() : null);
    }

    @Override
    public Map<String, com.norrezo.metrica.billing_interface.PurchaseRecord> processBillingInfo(CacheEntry entry, Map<String, ? extends com.norrezo.metrica.billing_interface.PurchaseRecord> purchases, BillingInfoStore storedPurchases) {
        // Each of the three arguments is checked for null up front, so a null fails here rather
        // than inside the loop.
        Intrinsics.checkNotNullParameter(entry, decrypt_string.decrypt(new int[]{41398,213,217,216,208,223,209}));
        Intrinsics.checkNotNullParameter(purchases, decrypt_string.decrypt(new int[]{41000,64,65,91,92,71,90,81}));
        Intrinsics.checkNotNullParameter(storedPurchases, decrypt_string.decrypt(new int[]{49969,66,69,94,67,80,86,84}));
        // LinkedHashMap keeps the surviving purchases in the same order as the input map.
        Map<String, com.norrezo.metrica.billing_interface.PurchaseRecord> validPurchases = new LinkedHashMap();
        for (Map.Entry<String, ? extends com.norrezo.metrica.billing_interface.PurchaseRecord> purchaseEntry : purchases.entrySet()) {
            com.norrezo.metrica.billing_interface.PurchaseRecord purchase = (com.norrezo.metrica.billing_interface.PurchaseRecord) purchaseEntry.getValue();
            this.billingConfig.getClass();
            // Read once per purchase, so every time comparison for that purchase uses the same
            // instant.
            long currentTime = System.currentTimeMillis();
            boolean isValid;
            // Example: inAppCacheSeconds 3600 gives 3,600,000 ms, so an in-app purchase made 30
            // minutes ago is kept and one made 2 hours ago is dropped.
            if (purchase.type == com.norrezo.metrica.billing_interface.ProductType.IN_APP && !storedPurchases.isReady()) {
                long millis = TimeUnit.SECONDS.toMillis(entry.inAppCacheSeconds);
                isValid = currentTime - purchase.purchaseTime <= millis;
            } else  {
                com.norrezo.metrica.billing_interface.PurchaseRecord storedPurchase = storedPurchases.getBillingInfo(purchase.productId);
                if (storedPurchase != null) {
                    Intrinsics.checkNotNullExpressionValue(storedPurchase, decrypt_string.decrypt(new int[]{2065,98,101,126,99,112,118,116,74,121,120,98,101,126,99,104,84,127,101,99,104,63,98,122,100,76,49,46,43,49,99,116,101,100,99,127,49,101,99,100,116}));
                    // areEqual is null-safe, so two null tokens count as equal. A matching token
                    // drops the purchase, unless it is a subscription whose stored sendTime is at
                    // least subsCacheSeconds old, which lets it through again.
                    if (Intrinsics.areEqual(storedPurchase.purchaseToken, purchase.purchaseToken)
                            && (purchase.type != com.norrezo.metrica.billing_interface.ProductType.SUBSCRIPTION || currentTime - storedPurchase.sendTime < TimeUnit.SECONDS.toMillis(entry.subsCacheSeconds))) {
                        isValid = false;
                    } else {
                        isValid = true;
                    }
                } else {
                    // A product with no stored record is always kept.
                    isValid = true;
                }
            }
            if (isValid) {
                validPurchases.put(purchaseEntry.getKey(), purchaseEntry.getValue());
            }
        }
        return validPurchases;
    }
}
