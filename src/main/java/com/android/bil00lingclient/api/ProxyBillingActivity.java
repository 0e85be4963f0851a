package com.android.bil00lingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.common.decrypt_string;
import com.google.android.gms.internal.pla00y_billing.zzb;

/**
 * Shows nothing of its own: it starts the billing service's screen from the PendingIntent that
 * zzas puts in its intent, and hands the screen's outcome (the response code that zzb.zzi reads
 * from the result, and the result's extras) to the ResultReceiver beside it; then it finishes.
 */
public class ProxyBillingActivity extends Activity {
    private static final int zza = 100;
    private static final String zzb_2 = decrypt_string.decrypt(new int[]{64179, 241, 218, 223, 223, 218, 221, 212, 240, 223, 218, 214, 221, 199});
    private ResultReceiver zzc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra keys are the ones zzas writes.
        this.zzc = getIntent().getParcelableExtra(decrypt_string.decrypt(new int[]{49112, 177, 182, 135, 185, 168, 168, 135, 181, 189, 171, 171, 185, 191, 189, 135, 170, 189, 171, 173, 180, 172, 135, 170, 189, 187, 189, 177, 174, 189, 170}));
        if (savedInstanceState != null) {
            // Recreated while the screen is open: its outcome comes to onActivityResult.
            return;
        }
        PendingIntent pendingIntent = getIntent().getParcelableExtra(decrypt_string.decrypt(new int[]{42854, 47, 40, 57, 39, 54, 54, 57, 43, 35, 53, 53, 39, 33, 35, 57, 47, 40, 50, 35, 40, 50}));
        try {
            startIntentSenderForResult(pendingIntent.getIntentSender(), zza, new Intent(), 0, 0, 0);
        } catch (Exception ex) {
            zzb.zzp(zzb_2, "The billing screen could not be started.", ex);
            if (this.zzc != null) {
                this.zzc.send(6, null);
            }
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == zza && this.zzc != null) {
            this.zzc.send(zzb.zzi(data, zzb_2).getResponseCode(), data == null ? null : data.getExtras());
        }
        finish();
    }
}
