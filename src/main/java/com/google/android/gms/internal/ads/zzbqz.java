/*
 * Receiving side of zzbra. zzbK picks the operation by transaction code, reads its arguments from
 * data and calls the subclass's implementation. Code 2 takes no arguments, 3 reads a string and 4
 * reads a zze parcelable.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

public abstract class zzbqz extends zzavh implements zzbra {
    public zzbqz() {
        super(decrypt_string.decrypt(new int[]{32707, 160, 172, 174, 237, 164, 172, 172, 164, 175, 166, 237, 162, 173, 167, 177, 172, 170, 167, 237, 164, 174, 176, 237, 162, 243, 243, 167, 176, 237, 170, 173, 183, 166, 177, 173, 162, 175, 237, 174, 166, 167, 170, 162, 183, 170, 172, 173, 237, 160, 175, 170, 166, 173, 183, 237, 177, 183, 161, 237, 138, 130, 179, 179, 140, 179, 166, 173, 128, 162, 175, 175, 161, 162, 160, 168}));
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 2) {
            zzg();
        } else if (code == 3) {
            String readString = data.readString();
            // In each branch that reads arguments, zzavi.zzc runs on data after the reads and
            // before the method is called.
            zzavi.zzc(data);
            zze(readString);
        } else if (code != 4) {
            // Any other code returns false and writes nothing to reply.
            return false;
        } else {
            com.google.android.gms.a00ds.internal.client.zze adConfigParcel = (com.google.android.gms.a00ds.internal.client.zze) zzavi.zza(data, com.google.android.gms.a00ds.internal.client.zze.CREATOR);
            zzavi.zzc(data);
            zzf(adConfigParcel);
        }
        // Reached only when the called method returns normally; if it throws, the exception
        // propagates before this marker is written.
        reply.writeNoException();
        return true;
    }
}
