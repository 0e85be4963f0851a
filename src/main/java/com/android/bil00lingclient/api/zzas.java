/*
 * Binder callback that takes a PendingIntent out of the Bundle it receives and starts
 * ProxyBillingActivity from the weakly held Activity, passing the PendingIntent and the
 * ResultReceiver as extras. Each path that cannot launch sends code 0 with a null Bundle, so the
 * receiver still gets an answer: a null Bundle, a collected Activity, a missing PendingIntent or a
 * CancellationException. With no receiver it only logs.
 */
package com.android.bil00lingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;

import com.common.decrypt_string;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.concurrent.CancellationException;

final class zzas extends com.google.android.gms.internal.pla00y_billing.zzf {
    /**
     * Held weakly so this callback does not keep the Activity alive; get() may return null once it
     * is gone.
     */
    final WeakReference zza;
    final ResultReceiver zzb_2;

    zzas(WeakReference activityRef, ResultReceiver resultReceiver, zzar token) {
        this.zza = activityRef;
        this.zzb_2 = resultReceiver;
    }

    /**
     * Logs, and returns without starting anything when the intent is null. Otherwise it passes the
     * intent to BrandSafetyUtils.detectAdClick with a decoded tag, then calls startActivity.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d(decrypt_string.decrypt(new int[]{52633, 202, 248, 255, 252, 221, 210, 180, 202, 233, 252, 250, 240, 248, 245, 229, 202, 248, 255, 252, 221, 210, 163, 185, 218, 248, 245, 245, 167, 185, 213, 248, 247, 253, 235, 246, 240, 253, 182, 248, 233, 233, 182, 216, 250, 237, 240, 239, 240, 237, 224, 162, 180, 167, 234, 237, 248, 235, 237, 216, 250, 237, 240, 239, 240, 237, 224, 177, 213, 248, 247, 253, 235, 246, 240, 253, 182, 250, 246, 247, 237, 252, 247, 237, 182, 208, 247, 237, 252, 247, 237, 162, 176, 207}));
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, decrypt_string.decrypt(new int[]{39839, 252, 240, 242, 177, 254, 241, 251, 237, 240, 246, 251, 177, 253, 246, 243, 243, 246, 241, 248, 252, 243, 246, 250, 241, 235}));
        activity.startActivity(intent);
    }

    @Override
    public final void zza(Bundle data) throws RemoteException {

        String tag = decrypt_string.decrypt(new int[]{64179, 241, 218, 223, 223, 218, 221, 212, 240, 223, 218, 214, 221, 199});

        // Without a receiver nobody can be told the outcome, so the call is only logged.
        if (zzb_2 == null) {
            String message = decrypt_string.decrypt(new int[]{63910, 243, 200, 199, 196, 202, 195, 134, 210, 201, 134, 213, 195, 200, 194, 134, 212, 195, 213, 211, 202, 210, 134, 192, 201, 212, 134, 207, 200, 139, 199, 214, 214, 134, 203, 195, 213, 213, 199, 193, 207, 200, 193});
            com.google.android.gms.internal.pla00y_billing.zzb.zzo(tag, message);
            return;
        }

        // A null Bundle is answered at once with code 0 and no data.
        if (data == null) {
            zzb_2.send(0, null);
            return;
        }

        // Null here if the Activity has been collected.
        Activity activity = (Activity) zza.get();
        String intentExtra = decrypt_string.decrypt(new int[]{61168, 187, 181, 169, 175, 188, 177, 165, 190, 179, 184, 175, 185, 190, 164, 181, 190, 164});
        PendingIntent pendingIntent = data.getParcelable(intentExtra);

        // Either missing value ends the flow with the same code 0 reply, then a log line.
        if (activity == null || pendingIntent == null) {
            zzb_2.send(0, null);

            String message = decrypt_string.decrypt(new int[]{49444, 113, 74, 69, 70, 72, 65, 4, 80, 75, 4, 72, 69, 81, 74, 71, 76, 4, 77, 74, 80, 65, 74, 80, 4, 66, 75, 86, 4, 77, 74, 9, 69, 84, 84, 4, 73, 65, 87, 87, 69, 67, 77, 74, 67});
            com.google.android.gms.internal.pla00y_billing.zzb.zzo(tag, message);
            return;
        }

        try {
            // Explicit intent for ProxyBillingActivity; the receiver and PendingIntent travel as
            // extras under decoded keys.
            Intent proxyIntent = new Intent(activity, ProxyBillingActivity.class);

            String resultReceiverExtra = decrypt_string.decrypt(new int[]{49112, 177, 182, 135, 185, 168, 168, 135, 181, 189, 171, 171, 185, 191, 189, 135, 170, 189, 171, 173, 180, 172, 135, 170, 189, 187, 189, 177, 174, 189, 170});
            proxyIntent.putExtra(resultReceiverExtra, zzb_2);

            String pendingIntentExtra = decrypt_string.decrypt(new int[]{42854, 47, 40, 57, 39, 54, 54, 57, 43, 35, 53, 53, 39, 33, 35, 57, 47, 40, 50, 35, 40, 50});
            proxyIntent.putExtra(pendingIntentExtra, pendingIntent);
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, proxyIntent);
        } catch (CancellationException ex) {
            zzb_2.send(0, null);
            String message = decrypt_string.decrypt(new int[]{26016, 229, 216, 195, 197, 208, 212, 201, 207, 206, 128, 195, 193, 213, 199, 200, 212, 128, 215, 200, 201, 204, 197, 128, 204, 193, 213, 206, 195, 200, 201, 206, 199, 128, 201, 206, 212, 197, 206, 212, 128, 198, 207, 210, 128, 201, 206, 141, 193, 208, 208, 128, 205, 197, 211, 211, 193, 199, 201, 206, 199, 142});
            com.google.android.gms.internal.pla00y_billing.zzb.zzp(tag, message, ex);
        }
    }
}
