/*
 * Receiving side of zzbrd. zzbK reads each transaction's arguments in the order zzbrb wrote them
 * and then calls the subclass's method. Codes 1 and 4 carry binders, rebuilt as an IObjectWrapper
 * and a zzbqa. Code 2 carries a string and code 3 a zze parcelable. zzavi.zzc runs on data after
 * the reads in each branch.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class zzbrc extends zzavh implements zzbrd {
    public zzbrc() {
        super(decrypt_string.decrypt(new int[]{31757, 110, 98, 96, 35, 106, 98, 98, 106, 97, 104, 35, 108, 99, 105, 127, 98, 100, 105, 35, 106, 96, 126, 35, 108, 61, 61, 105, 126, 35, 100, 99, 121, 104, 127, 99, 108, 97, 35, 96, 104, 105, 100, 108, 121, 100, 98, 99, 35, 110, 97, 100, 104, 99, 121, 35, 127, 121, 111, 35, 68, 79, 108, 99, 99, 104, 127, 78, 108, 97, 97, 111, 108, 110, 102}));
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            zzavi.zzc(data);
            zzg(asInterface);
        } else if (code == 2) {
            String readString = data.readString();
            zzavi.zzc(data);
            zze(readString);
        } else if (code == 3) {
            com.google.android.gms.a00ds.internal.client.zze adConfigParcel = (com.google.android.gms.a00ds.internal.client.zze) zzavi.zza(data, com.google.android.gms.a00ds.internal.client.zze.CREATOR);
            zzavi.zzc(data);
            zzf(adConfigParcel);
        } else if (code != 4) {
            // Codes outside 1 to 4 return false and leave reply untouched.
            return false;
        } else {
            zzbqa listener = zzbpz.zzb(data.readStrongBinder());
            zzavi.zzc(data);
            zzh(listener);
        }
        // Written only after the dispatched method returns without throwing.
        reply.writeNoException();
        return true;
    }
}
