/*
 * Adapts a zzbga to the NativeAd.AdChoicesInfo shape by reading everything once in the
 * constructor: the text from zzg and the image list from zzh. The getters then return those stored
 * values without making further remote calls.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.formats.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class zzbgb extends NativeAd.AdChoicesInfo {
    private final List zzb = new ArrayList();
    private final zzbga zza;
    private String zzc;

    public zzbgb(zzbga info) {
        String decrypt = decrypt_string.decrypt(new int[]{45687});
        this.zza = info;
        try {
            this.zzc = info.zzg();
        } catch (RemoteException e) {
            zzcbn.zzh(decrypt, e);
            // If the text call fails, the error is logged and the text falls back to the same
            // string used as the log message, so construction still continues.
            this.zzc = decrypt;
        }
        try {
            for (Object next : info.zzh()) {
                zzbgi image = null;
                // Only list entries that are IBinder objects are kept. Each becomes a local zzbgi
                // or a zzbgg proxy and is then wrapped in zzbgj, while other entries are skipped.
                if (next instanceof IBinder) {
                    IBinder iBinder = (IBinder) next;
                    if (iBinder != null) {
                        IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{4636, 127, 115, 113, 50, 123, 115, 115, 123, 112, 121, 50, 125, 114, 120, 110, 115, 117, 120, 50, 123, 113, 111, 50, 125, 44, 44, 120, 111, 50, 117, 114, 104, 121, 110, 114, 125, 112, 50, 122, 115, 110, 113, 125, 104, 111, 50, 127, 112, 117, 121, 114, 104, 50, 85, 82, 125, 104, 117, 106, 121, 93, 120, 85, 113, 125, 123, 121}));
                        image = queryLocalInterface instanceof zzbgi ? (zzbgi) queryLocalInterface : new zzbgg(iBinder);
                    }
                }
                if (image != null) {
                    this.zzb.add(new zzbgj(image));
                }
            }
        } catch (RemoteException e2) {
            // A failure here is logged rather than thrown, and zzb keeps any images added before
            // it.
            zzcbn.zzh(decrypt, e2);
        }
    }

    @Override
    public final List<NativeAd.Image> getImages() {
        return this.zzb;
    }

    @Override
    public final CharSequence getText() {
        return this.zzc;
    }
}
