/*
 * Turns incoming binder transactions for the signal generator into calls on its abstract zzcae
 * methods. Each code's arguments are read in the order zzcac writes them. Callback binders are
 * wrapped through zzcaa.zzb or zzbud.zzb before the call, so the implementation answers through
 * ordinary interfaces. The static zzb maps a binder back to a zzcae, either the local one or a
 * zzcac proxy.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * Receiving side of zzcae under the descriptor its proxy zzcac writes: each code (see zzcac) is
 * read in the order zzcac writes it.
 */
public abstract class zzcad extends zzavh implements zzcae {
    public zzcad() {
        super(decrypt_string.decrypt(new int[]{51173, 134, 138, 136, 203, 130, 138, 138, 130, 137, 128, 203, 132, 139, 129, 151, 138, 140, 129, 203, 130, 136, 150, 203, 132, 213, 213, 129, 150, 203, 140, 139, 145, 128, 151, 139, 132, 137, 203, 150, 140, 130, 139, 132, 137, 150, 203, 172, 182, 140, 130, 139, 132, 137, 162, 128, 139, 128, 151, 132, 145, 138, 151}));
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                // For code 1 the order is the context binder, the zzcai config, then the callback
                // binder. zzcaa.zzb gives null when no callback binder was sent.
                IObjectWrapper appContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzcai adConfig = (zzcai) zzavi.zza(data, zzcai.CREATOR);
                zzcab callback = zzcaa.zzb(data.readStrongBinder());
                zzavi.zzc(data);
                zze(appContext, adConfig, callback);
                break;
            }
            // Codes 2 and 8 share one layout, a single wrapper, and differ only in the target: 2
            // goes to zzj and 8 goes to zzi.
            case 2:
            case 8: {
                IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzavi.zzc(data);
                if (code == 2) {
                    zzj(wrapper);
                } else {
                    zzi(wrapper);
                }
                break;
            }
            case 7: {
                zzbun adRequest = (zzbun) zzavi.zza(data, zzbun.CREATOR);
                zzavi.zzc(data);
                zzf(adRequest);
                break;
            }
            // Four codes share this layout, and the code alone picks the method: 5 goes to zzl, 6
            // to zzk, 9 to zzh and 10 to zzg. Swapping two branches would send the lists to the
            // wrong handler with no error.
            case 5:
            case 6:
            case 9:
            case 10: {
                // The url lists: the urls, the context, the callback, as zzcac writes them.
                List<Uri> uris = data.createTypedArrayList(Uri.CREATOR);
                IObjectWrapper appContext = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzbue callback = zzbud.zzb(data.readStrongBinder());
                zzavi.zzc(data);
                if (code == 5) {
                    zzl(uris, appContext, callback);
                } else if (code == 6) {
                    zzk(uris, appContext, callback);
                } else if (code == 9) {
                    zzh(uris, appContext, callback);
                } else {
                    zzg(uris, appContext, callback);
                }
                break;
            }
            // Codes 3 and 4 and any code above 10 end here, and the transaction is reported as not
            // handled.
            default:
                return false;
        }
        // This is reached only through a break from a handled case. None of these calls writes a
        // return value after the marker.
        reply.writeNoException();
        return true;
    }

    /** The signal generator behind a binder: this process's own, else a proxy (zzcac) to it. */
    public static zzcae zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // This is the descriptor the constructor registers, so a local stub is found here and used
        // without parceling.
        IInterface local = binder.queryLocalInterface(decrypt_string.decrypt(new int[]{51173, 134, 138, 136, 203, 130, 138, 138, 130, 137, 128, 203, 132, 139, 129, 151, 138, 140, 129, 203, 130, 136, 150, 203, 132, 213, 213, 129, 150, 203, 140, 139, 145, 128, 151, 139, 132, 137, 203, 150, 140, 130, 139, 132, 137, 150, 203, 172, 182, 140, 130, 139, 132, 137, 162, 128, 139, 128, 151, 132, 145, 138, 151}));
        return local instanceof zzcae ? (zzcae) local : new zzcac(binder);
    }
}
