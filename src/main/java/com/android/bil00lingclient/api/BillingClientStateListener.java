package com.android.bil00lingclient.api;

/**
 * Told the outcome of the client's setup, and when the billing service goes away.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
