/*
 * Callable that fetches purchases of one type through BillingClientImpl.zzi and hands the
 * BillingResult and list to the listener, returning null in every case.
 */
package com.android.bil00lingclient.api;

import java.util.concurrent.Callable;

final class zzaj implements Callable {
    final BillingClientImpl zzc;
    final String zza;
    final PurchasesResponseListener zzb;

    zzaj(BillingClientImpl billingClient, String purchaseType, PurchasesResponseListener listener) {
        this.zzc = billingClient;
        this.zza = purchaseType;
        this.zzb = listener;
    }

    @Override
    public final Object call() throws Exception {
        zzbj purchaseList = BillingClientImpl.zzi(this.zzc, zza);

        if (purchaseList.zzb() != null) {
            zzb.onQueryPurchasesResponse(purchaseList.zza(), purchaseList.zzb());
            return null;
        }

        // A null list is not passed on; the listener gets the value of zzu.zzl() in its place.
        zzb.onQueryPurchasesResponse(purchaseList.zza(), com.google.android.gms.internal.pla00y_billing.zzu.zzl());
        return null;
    }
}
