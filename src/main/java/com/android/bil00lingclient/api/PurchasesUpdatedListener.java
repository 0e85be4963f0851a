package com.android.bil00lingclient.api;

import java.util.List;

/**
 * Told the outcome of a purchase flow; the list is null when nothing was bought.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
