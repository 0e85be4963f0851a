/*
 * Server-side Binder stub for zzbxg: zzbK maps code 1 to zzf and code 2 to zze and writes each
 * result into the reply. zzb turns a raw IBinder into a zzbxg, either the local object or a proxy.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

public abstract class zzbxf extends zzavh implements zzbxg {
    public zzbxf() {
        super(decrypt_string.decrypt(new int[]{58816, 163, 175, 173, 238, 167, 175, 175, 167, 172, 165, 238, 161, 174, 164, 178, 175, 169, 164, 238, 167, 173, 179, 238, 161, 240, 240, 164, 179, 238, 169, 174, 180, 165, 178, 174, 161, 172, 238, 178, 165, 183, 161, 178, 164, 165, 164, 238, 163, 172, 169, 165, 174, 180, 238, 137, 146, 165, 183, 161, 178, 164, 137, 180, 165, 173}));
    }

    /**
     * A null binder gives null. A binder that already holds a local zzbxg is returned as it is,
     * and any other binder is wrapped in a zzbxe proxy.
     */
    public static zzbxg zzb(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{21881, 26, 22, 20, 87, 30, 22, 22, 30, 21, 28, 87, 24, 23, 29, 11, 22, 16, 29, 87, 30, 20, 10, 87, 24, 73, 73, 29, 10, 87, 16, 23, 13, 28, 11, 23, 24, 21, 87, 11, 28, 14, 24, 11, 29, 28, 29, 87, 26, 21, 16, 28, 23, 13, 87, 48, 43, 28, 14, 24, 11, 29, 48, 13, 28, 20}));
        return queryLocalInterface instanceof zzbxg ? (zzbxg) queryLocalInterface : new zzbxe(iBinder);
    }

    @Override
    protected final boolean zzbK(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            String stringResult = zzf();
            // The no-exception header is written before the value, which is the layout of a Binder
            // reply for a normal return.
            parcel2.writeNoException();
            parcel2.writeString(stringResult);
            return true;
        } else if (i != 2) {
            return false;
        } else {
            int intResult = zze();
            parcel2.writeNoException();
            parcel2.writeInt(intResult);
            return true;
        }
    }
}
