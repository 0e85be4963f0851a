/*
 * Adapts a zzbga into NativeAd.AdChoicesInfo by reading its text and image list once, in the
 * constructor. The getters then return the stored values without any further remote calls. A
 * failed text read is logged and replaced by a fallback string. A failed list read is logged, and
 * any images added before the failure are kept.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class zzbsu extends NativeAd.AdChoicesInfo {
    private final List zza = new ArrayList();
    private String zzb;

    public zzbsu(zzbga iNativeAds){
        String def = decrypt_string.decrypt(new int[]{3973});
        try {
            zzb = iNativeAds.zzg();
        } catch (RemoteException e) {
            zzcbn.zzh(def, e);
            zzb = def;
        }
        try {
            // Only IBinder entries that zzbgh.zzg turns into a non-null zzbgi are wrapped as
            // zzbsw; all other entries are skipped.
            for (Object o :  iNativeAds.zzh()) {
                zzbgi iImage = null;
                if (o instanceof IBinder) {
                    iImage = zzbgh.zzg((IBinder) o);
                }
                if (iImage != null) {
                    zza.add(new zzbsw(iImage));
                }
            }
        } catch (RemoteException e) {
            zzcbn.zzh(def, e);
        }
    }

    @Override
    public final List<NativeAd.Image> getImages() {
        // The same internal ArrayList instance is returned on every call.
        return zza;
    }

    @Override
    public final CharSequence getText() {
        return zzb;
    }
}
