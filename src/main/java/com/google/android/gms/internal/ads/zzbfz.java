/*
 * Server-side base for zzbga: a subclass supplies zzg and zzh, and zzbK turns each incoming
 * transaction code into a call on one of them, writing the result to the reply parcel. The static
 * zzj goes the other way and turns an IBinder into a usable zzbga, either the in-process object
 * itself or a zzbfy proxy.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

import java.util.List;

public abstract class zzbfz extends zzavh implements zzbga {
    public zzbfz() {
        super(decrypt_string.decrypt(new int[]{49689, 122, 118, 116, 55, 126, 118, 118, 126, 117, 124, 55, 120, 119, 125, 107, 118, 112, 125, 55, 126, 116, 106, 55, 120, 41, 41, 125, 106, 55, 112, 119, 109, 124, 107, 119, 120, 117, 55, 127, 118, 107, 116, 120, 109, 106, 55, 122, 117, 112, 124, 119, 109, 55, 80, 88, 109, 109, 107, 112, 123, 108, 109, 112, 118, 119, 80, 119, 127, 118}));
    }

    /**
     * Returns null for a null binder. queryLocalInterface yields the local object only when the
     * binder lives in this process under a matching descriptor. Otherwise it yields null, which
     * fails the instanceof test, so a remote binder gets wrapped in zzbfy.
     */
    public static zzbga zzj(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{53861, 6, 10, 8, 75, 2, 10, 10, 2, 9, 0, 75, 4, 11, 1, 23, 10, 12, 1, 75, 2, 8, 22, 75, 4, 85, 85, 1, 22, 75, 12, 11, 17, 0, 23, 11, 4, 9, 75, 3, 10, 23, 8, 4, 17, 22, 75, 6, 9, 12, 0, 11, 17, 75, 44, 36, 17, 17, 23, 12, 7, 16, 17, 12, 10, 11, 44, 11, 3, 10}));
        return queryLocalInterface instanceof zzbga ? (zzbga) queryLocalInterface : new zzbfy(iBinder);
    }

    @Override
    protected final boolean zzbK(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String text;
        switch (i) {
            case 2:
                text = zzg();
                // The no-exception header is written before the payload, following the standard
                // Parcel reply layout that readers consume in that order.
                parcel2.writeNoException();
                parcel2.writeString(text);
                break;
            case 3:
                List images = zzh();
                parcel2.writeNoException();
                parcel2.writeList(images);
                break;
            default:
                // Unknown codes return false without touching the reply; codes 2 and 3 return true
                // once their reply is written.
                return false;
        }
        return true;
    }
}
