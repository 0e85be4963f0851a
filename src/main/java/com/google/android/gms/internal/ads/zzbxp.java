/*
 * Receiving counterpart of zzbxo: zzbK turns code 1 into zzg, code 2 into zze with an int read
 * from data, and code 3 into zzf with a zze parcelable. Handled codes end with writeNoException
 * and return true; any other code returns false and writes nothing.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zze;

public abstract class zzbxp extends zzavh implements zzbxq {

    public zzbxp() {
        super(decrypt_string.decrypt(new int[]{18348, 207, 195, 193, 130, 203, 195, 195, 203, 192, 201, 130, 205, 194, 200, 222, 195, 197, 200, 130, 203, 193, 223, 130, 205, 156, 156, 200, 223, 130, 197, 194, 216, 201, 222, 194, 205, 192, 130, 222, 201, 219, 205, 222, 200, 201, 200, 130, 207, 192, 197, 201, 194, 216, 130, 229, 254, 201, 219, 205, 222, 200, 201, 200, 237, 200, 224, 195, 205, 200, 239, 205, 192, 192, 206, 205, 207, 199}));
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            zzg();
        } else if (code == 2) {
            int readInt = data.readInt();
            zzavi.zzc(data);
            zze(readInt);
        } else if (code != 3) {
            return false;
        } else {
            zze error = (zze) zzavi.zza(data, zze.CREATOR);
            zzavi.zzc(data);
            zzf(error);
        }
        reply.writeNoException();
        return true;
    }
}
