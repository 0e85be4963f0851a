package com.android.bil00lingclient.api;

/**
 * The results the client reports on its own, without an answer of the service to read.
 */
final class zzbc {
    /** Setup failed: the service could not be bound or supports no version. */
    static final BillingResult zza = zzo(3, "Billing is not available from the billing service.");
    /** The call could not be run: the client is in error. */
    static final BillingResult zzk = zzo(6, "The billing call failed in the client.");
    /** Success. */
    static final BillingResult zzl = zzo(0, "");
    /** The client is not connected to the service. */
    static final BillingResult zzm = zzo(-1, "The client is not connected to the billing service.");
    /** The service did not answer in time. */
    static final BillingResult zzn = zzo(-3, "The billing service did not answer in time.");

    private zzbc() {
    }

    private static BillingResult zzo(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
