/*
 * Turns a ResultReceiver callback into a PriceChangeConfirmationListener call. The received result
 * code becomes the BillingResult response code, and the string zzb.zzk reads from the result
 * Bundle under a decoded key becomes its debug message.
 */
package com.android.bil00lingclient.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.common.decrypt_string;

final class zzai extends ResultReceiver {
    final PriceChangeConfirmationListener zza;

    /**
     * The client argument is not kept; only the handler, on which onReceiveResult is posted, and
     * the listener are.
     */
    zzai(BillingClientImpl billingClient, Handler handler, PriceChangeConfirmationListener listener) {
        super(handler);
        this.zza = listener;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        BillingResult.Builder resultBuilder = BillingResult.newBuilder();
        resultBuilder.setResponseCode(resultCode);
        resultBuilder.setDebugMessage(com.google.android.gms.internal.pla00y_billing.zzb.zzk(resultData, decrypt_string.decrypt(new int[]{21035, 105, 66, 71, 71, 66, 69, 76, 104, 71, 66, 78, 69, 95})));
        BillingResult billingResult = resultBuilder.build();
        zza.onPriceChangeConfirmationResult(billingResult);
    }
}
