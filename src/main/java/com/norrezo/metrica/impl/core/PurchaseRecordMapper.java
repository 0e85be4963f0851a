/*
 * Builds a ProductInfo from a purchase history record, its SkuDetails and an optional Purchase.
 * Product type, sku, price, currency and periods come from the details; quantity, signature, token
 * and purchase time come from the record; auto-renew and the raw JSON come from the purchase when
 * present. Three helpers derive the trial fields from whether the free-trial period is empty.
 * Kotlin Intrinsics checks throw on null arguments or null library results before they are used.
 */
package com.norrezo.metrica.impl.core;

import com.android.bil00lingclient.api.Purchase;
import com.android.bil00lingclient.api.PurchaseHistoryRecord;
import com.android.bil00lingclient.api.SkuDetails;
import com.common.decrypt_string;
import com.norrezo.metrica.billing_interface.BillingPeriod;
import com.norrezo.metrica.billing_interface.ProductType;
import com.norrezo.metrica.billing_interface.ProductInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton that turns billing-library objects into a ProductInfo.
 */
public final class PurchaseRecordMapper {

    public static final PurchaseRecordMapper INSTANCE = new PurchaseRecordMapper();

    private PurchaseRecordMapper() {
    }

    private final long parseFreeTrialAmount(SkuDetails details) {
        String freeTrialPeriod = details.getFreeTrialPeriod();
        // An empty free-trial period means the introductory price applies, so its amount in micros
        // is returned; any free trial gives 0.
        Intrinsics.checkNotNullExpressionValue(freeTrialPeriod, decrypt_string.decrypt(new int[]{5576, 187, 163, 189, 140, 173, 188, 169, 161, 164, 187, 230, 174, 186, 173, 173, 156, 186, 161, 169, 164, 152, 173, 186, 161, 167, 172}));
        return freeTrialPeriod.length() == 0 ? details.getIntroductoryPriceAmountMicros() : 0L;
    }

    private final int parseFreeTrialCycles(SkuDetails details) {
        String freeTrialPeriod = details.getFreeTrialPeriod();
        Intrinsics.checkNotNullExpressionValue(freeTrialPeriod, decrypt_string.decrypt(new int[]{41649, 194, 218, 196, 245, 212, 197, 208, 216, 221, 194, 159, 215, 195, 212, 212, 229, 195, 216, 208, 221, 225, 212, 195, 216, 222, 213}));
        // An empty trial period gives the introductory cycle count, for example 3; a non-empty
        // trial counts as one cycle.
        return freeTrialPeriod.length() == 0 ? details.getIntroductoryPriceCycles() : 1;
    }

    private final BillingPeriod parsePeriod(SkuDetails details) {
        String freeTrialPeriod = details.getFreeTrialPeriod();
        Intrinsics.checkNotNullExpressionValue(freeTrialPeriod, decrypt_string.decrypt(new int[]{23373, 62, 38, 56, 9, 40, 57, 44, 36, 33, 62, 99, 43, 63, 40, 40, 25, 63, 36, 44, 33, 29, 40, 63, 36, 34, 41}));
        // The introductory period is parsed when no trial is set, otherwise the free-trial period
        // itself.
        return BillingPeriod.fromString(freeTrialPeriod.length() == 0 ? details.getIntroductoryPricePeriod() : details.getFreeTrialPeriod());
    }

    public final ProductInfo map(PurchaseHistoryRecord record, SkuDetails details, Purchase purchase) {
        ProductType type;
        // Both required arguments are checked here; only purchase may be null.
        Intrinsics.checkNotNullParameter(record, decrypt_string.decrypt(new int[]{32260, 116, 113, 118, 103, 108, 101, 119, 97, 119, 76, 109, 119, 112, 107, 118, 125, 86, 97, 103, 107, 118, 96}));
        Intrinsics.checkNotNullParameter(details, decrypt_string.decrypt(new int[]{23996, 207, 215, 201, 248, 217, 200, 221, 213, 208, 207}));
        String type2 = details.getType();
        Intrinsics.checkNotNullExpressionValue(type2, decrypt_string.decrypt(new int[]{33694, 237, 245, 235, 218, 251, 234, 255, 247, 242, 237, 176, 234, 231, 238, 251}));
        Intrinsics.checkNotNullParameter(type2, decrypt_string.decrypt(new int[]{22649, 13, 0, 9, 28}));
        // The hash switch is only a fast path; each case still confirms with equals, so a
        // colliding string falls to UNKNOWN, as does any unmatched type through default.
        switch (type2.hashCode()) {
            case 3541555:
                if (type2.equals(decrypt_string.decrypt(new int[]{21375, 12, 10, 29, 12}))) {
                    type = ProductType.SUBSCRIPTION;
                    break;
                } else {
                    type = ProductType.UNKNOWN;
                    break;
                }
            case 100343516:
                if (type2.equals(decrypt_string.decrypt(new int[]{50780, 53, 50, 61, 44, 44}))) {
                    type = ProductType.IN_APP;
                    break;
                } else {
                    type = ProductType.UNKNOWN;
                    break;
                }
            default:
                type = ProductType.UNKNOWN;
                break;
        }
        ProductType productType = type;
        String sku = details.getSku();
        int quantity = record.getQuantity();
        long priceAmountMicros = details.getPriceAmountMicros();
        String priceCurrencyCode = details.getPriceCurrencyCode();
        long parseFreeTrialAmount = parseFreeTrialAmount(details);
        BillingPeriod parsePeriod = parsePeriod(details);
        int parseFreeTrialCycles = parseFreeTrialCycles(details);
        // The subscription period is parsed separately from the trial fields above.
        BillingPeriod fromString = BillingPeriod.fromString(details.getSubscriptionPeriod());
        String signature = record.getSignature();
        String purchaseToken = record.getPurchaseToken();
        long purchaseTime = record.getPurchaseTime();
        // A null purchase means not auto-renewing and a fixed fallback string for the JSON, so
        // ProductInfo never receives a null originalJson.
        boolean isAutoRenewing = purchase != null ? purchase.isAutoRenewing() : false;
        String originalJson = purchase != null ? purchase.getOriginalJson() : null;
        if (originalJson == null) {
            originalJson = decrypt_string.decrypt(new int[]{63976, 147, 149});
        }
        // Arguments go in constructor order, with the helper results as the trial amount, trial
        // period and cycle count beside the subscription period.
        return new ProductInfo(productType, sku, quantity, priceAmountMicros, priceCurrencyCode, parseFreeTrialAmount, parsePeriod, parseFreeTrialCycles, fromString, signature, purchaseToken, purchaseTime, isAutoRenewing, originalJson);
    }
}
