package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.a00ds.FullScreenContentCallback;
import com.google.android.gms.a00ds.ResponseInfo;
import com.google.android.gms.a00ds.appopen.AppOpenAd;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * A loaded app-open ad over its client (zzaxj): show hands the activity and the forwarder zzaxg
 * to the client, so the ad's full-screen events reach the app's FullScreenContentCallback.
 */
public final class zzaxc extends AppOpenAd {
    private final zzaxj zza;
    private final String zzb;
    private final zzaxg zzc = new zzaxg();

    zzaxc(zzaxj client, String adUnitId) {
        this.zza = client;
        this.zzb = adUnitId;
    }

    @Override
    public final ResponseInfo getResponseInfo() {
        try {
            return ResponseInfo.zza(this.zza.zzf());
        } catch (RemoteException e) {
            zzcbn.zzl("Failed to read the app-open ad's response info.", e);
            return null;
        }
    }

    @Override
    public final void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.zzc.zzg(callback);
    }

    @Override
    public final void show(Activity activity) {
        try {
            this.zza.zzi(ObjectWrapper.wrap(activity), this.zzc);
        } catch (RemoteException e) {
            zzcbn.zzl("Failed to show the app-open ad.", e);
        }
    }
}
