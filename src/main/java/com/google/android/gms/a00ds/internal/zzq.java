/*
 * AsyncTask that waits in the background for the owner's zzu() future, stores the zzasi through
 * zzs.zzv, and returns the owner's zzp() string. On the UI thread, onPostExecute loads that string
 * into the owner's zze() view through the bridge when both are non-null.
 */
package com.google.android.gms.a00ds.internal;

import android.os.AsyncTask;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzasi;
import com.google.android.gms.internal.ads.zzcbn;
import com.safedk.android.internal.partials.AdMobNetworkBridge;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class zzq extends AsyncTask {

    final zzs zza;

    zzq(
            zzs owner, zzp marker) {
        this.zza = owner;
    }

    protected final String zza(Void... voidArr) {
        String str = decrypt_string.decrypt(new int[]{44649});
        try {
            // The wait is capped at 1000 ms. A timeout, interrupt or failure is only logged, and
            // zzp() still runs afterwards.
            zzs.zzv(zza, (zzasi)
                    zzs.zzu(zza).get(1000L, TimeUnit.MILLISECONDS));
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            zzcbn.zzk(str, e);
        }
        return zza.zzp();
    }

    @Override
    protected final void onPostExecute(Object result) {
        String str = (String) result;
        if (zzs.zze(zza) != null && str != null) {
            AdMobNetworkBridge.webviewLoadUrl(zzs.zze(zza), str);
        }
    }

    @Override
    protected final Object doInBackground(Object[] voidArr) {
        return zza((Void[]) voidArr);
    }
}
