/*
 * ResultReceiver that hands the listener whatever zzb.zzj reads from the result Bundle under a
 * decoded key; the result code is ignored.
 */
package com.android.bil00lingclient.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.common.decrypt_string;

final class zzal extends ResultReceiver {
    final InAppMessageResponseListener zza;

    /**
     * The client argument is not kept; the handler chooses the thread the result arrives on.
     */
    zzal(BillingClientImpl billingClient, Handler handler, InAppMessageResponseListener listener) {
        super(handler);
        this.zza = listener;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        zza.onInAppMessageResponse(com.google.android.gms.internal.pla00y_billing.zzb.zzj(resultData, decrypt_string.decrypt(new int[]{53156, 230, 205, 200, 200, 205, 202, 195, 231, 200, 205, 193, 202, 208})));
    }
}
