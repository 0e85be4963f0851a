/*
 * Receives zzcl transactions: code 1 replies with the zzen from getLiteSdkVersion and code 2 with
 * the zzbpr from getAdapterCreator. It also offers asInterface, which turns an IBinder into a
 * zzcl.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavh;
import com.google.android.gms.internal.ads.zzavi;
import com.google.android.gms.internal.ads.zzbpr;

public abstract class zzck extends zzavh implements zzcl {
    public zzck() {
        super(decrypt_string.decrypt(new int[]{11647, 28, 16, 18, 81, 24, 16, 16, 24, 19, 26, 81, 30, 17, 27, 13, 16, 22, 27, 81, 24, 18, 12, 81, 30, 79, 79, 27, 12, 81, 22, 17, 11, 26, 13, 17, 30, 19, 81, 28, 19, 22, 26, 17, 11, 81, 54, 51, 22, 11, 26, 44, 27, 20, 54, 17, 25, 16}));
    }

    /**
     * Returns null for a null binder. If queryLocalInterface finds an object that is already a
     * zzcl, it is returned directly and no parcels are used. Otherwise the binder is wrapped in a
     * zzcj so calls go through transactions.
     */
    public static zzcl asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{56482, 193, 205, 207, 140, 197, 205, 205, 197, 206, 199, 140, 195, 204, 198, 208, 205, 203, 198, 140, 197, 207, 209, 140, 195, 146, 146, 198, 209, 140, 203, 204, 214, 199, 208, 204, 195, 206, 140, 193, 206, 203, 199, 204, 214, 140, 235, 238, 203, 214, 199, 241, 198, 201, 235, 204, 196, 205}));
        if (queryLocalInterface instanceof zzcl) {
            return (zzcl) queryLocalInterface;
        }
        return new zzcj(iBinder);
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                zzen liteSdkVersion = getLiteSdkVersion();
                reply.writeNoException();
                // The parcelable result goes through zzavi.zze, while the binder result for code 2
                // goes through zzavi.zzf; zzcj reads each with the matching method.
                zzavi.zze(reply, liteSdkVersion);
                return true;
            }
            case 2: {
                zzbpr adapterCreator = getAdapterCreator();
                reply.writeNoException();
                zzavi.zzf(reply, adapterCreator);
                return true;
            }
            default:
                return false;
        }
    }
}
