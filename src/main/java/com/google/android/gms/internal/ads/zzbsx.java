/*
 * Each getter forwards one call to the wrapped zzbif. A RemoteException is passed to zzcbn.zzh
 * with a message and the getter returns null, so callers must handle null as well as a real value.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.a00ds.ResponseInfo;
import com.google.android.gms.a00ds.nativead.NativeAd;

/** A loaded native ad over the SDK's side of it (zzbif). */
public final class zzbsx extends NativeAd {
    private final zzbif zza;

    public zzbsx(zzbif nativeAd) {
        this.zza = nativeAd;
    }

    @Override
    public final ResponseInfo getResponseInfo() {
        try {
            // The raw value from zzj is converted through ResponseInfo.zza, not returned as is.
            return ResponseInfo.zza(this.zza.zzj());
        } catch (RemoteException e) {
            zzcbn.zzh("Failed to read the native ad's response info.", e);
            return null;
        }
    }

    @Override
    public final String getHeadline() {
        try {
            return this.zza.zzh();
        } catch (RemoteException e) {
            zzcbn.zzh("Failed to read the native ad's headline.", e);
            return null;
        }
    }
}
