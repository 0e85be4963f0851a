/*
 * Receiving side of zzbrg. zzbK maps code 2 to zzg with no arguments, code 3 to zze with a string,
 * and code 4 to zzf with a zze parcelable. Each call goes to the subclass's implementation.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

public abstract class zzbrf extends zzavh implements zzbrg {
    public zzbrf() {
        super(decrypt_string.decrypt(new int[]{4366, 109, 97, 99, 32, 105, 97, 97, 105, 98, 107, 32, 111, 96, 106, 124, 97, 103, 106, 32, 105, 99, 125, 32, 111, 62, 62, 106, 125, 32, 103, 96, 122, 107, 124, 96, 111, 98, 32, 99, 107, 106, 103, 111, 122, 103, 97, 96, 32, 109, 98, 103, 107, 96, 122, 32, 124, 122, 108, 32, 71, 71, 96, 122, 107, 124, 125, 122, 103, 122, 103, 111, 98, 77, 111, 98, 98, 108, 111, 109, 101}));
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 2) {
            zzg();
        } else if (code == 3) {
            String readString = data.readString();
            // Arguments are read first, then zzavi.zzc runs on data, and only then is the method
            // called.
            zzavi.zzc(data);
            zze(readString);
        } else if (code != 4) {
            // An unrecognised code returns false without writing to reply.
            return false;
        } else {
            com.google.android.gms.a00ds.internal.client.zze adConfigParcel = (com.google.android.gms.a00ds.internal.client.zze) zzavi.zza(data, com.google.android.gms.a00ds.internal.client.zze.CREATOR);
            zzavi.zzc(data);
            zzf(adConfigParcel);
        }
        // Only reached if the method returned; a thrown exception skips this marker.
        reply.writeNoException();
        return true;
    }
}
