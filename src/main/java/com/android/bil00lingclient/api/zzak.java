/*
 * Callable that fetches purchase history of one type through BillingClientImpl.zzg, forwards its
 * BillingResult and list to the listener, then returns null.
 */
package com.android.bil00lingclient.api;

import java.util.concurrent.Callable;

final class zzak implements Callable {
    final BillingClientImpl zzc;
    final String zza;
    final PurchaseHistoryResponseListener zzb;

    zzak(BillingClientImpl billingClient, String purchaseType, PurchaseHistoryResponseListener listener) {
        this.zzc = billingClient;
        this.zza = purchaseType;
        this.zzb = listener;
    }

    @Override
    public final Object call() throws Exception {
        zzat result = BillingClientImpl.zzg(this.zzc, zza);
        // Unlike zzaj, the list is forwarded as is, even when null.
        zzb.onPurchaseHistoryResponse(result.zza(), result.zzb());
        return null;
    }
}
