package com.android.bil00lingclient.api;

/**
 * Told the outcome of a price-change confirmation flow.
 */
public interface PriceChangeConfirmationListener {
    void onPriceChangeConfirmationResult(BillingResult billingResult);
}
