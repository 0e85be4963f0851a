/*
 * Every getter forwards to the wrapped zzbhc. A RemoteException is passed to zzcbn.zzh with a
 * message and the getter returns null, so null can mean either no value or a failed call.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.a00ds.nativead.NativeAd;
import com.google.android.gms.a00ds.nativead.NativeCustomFormatAd;

import java.util.List;

/** A loaded custom-format native ad over the SDK's side of it (zzbhc). */
public final class zzbtd implements NativeCustomFormatAd {
    private final zzbhc zza;

    public zzbtd(zzbhc nativeCustomAd) {
        this.zza = nativeCustomAd;
    }

    @Override
    public final String getCustomFormatId() {
        try {
            return this.zza.zzi();
        } catch (RemoteException e) {
            zzcbn.zzh("Failed to read the custom format id.", e);
            return null;
        }
    }

    @Override
    public final List<String> getAvailableAssetNames() {
        try {
            // The list from zzk is returned directly; this method makes no copy.
            return this.zza.zzk();
        } catch (RemoteException e) {
            zzcbn.zzh("Failed to read the asset names.", e);
            return null;
        }
    }

    @Override
    public final NativeAd.Image getImage(String assetName) {
        try {
            // A null from zzg means no image under that name and stays null instead of being
            // wrapped. Any other result is wrapped in a new zzbsw on each call.
            zzbgi image = this.zza.zzg(assetName);
            return image == null ? null : new zzbsw(image);
        } catch (RemoteException e) {
            zzcbn.zzh("Failed to read the image asset.", e);
            return null;
        }
    }
}
