package com.android.bil00lingclient.api;

import java.util.List;

/**
 * Told the purchase history; the list is null when the query failed.
 */
public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> records);
}
