package com.android.bil00lingclient.api;

import java.util.List;

/**
 * Told the purchases that the user owns.
 */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
