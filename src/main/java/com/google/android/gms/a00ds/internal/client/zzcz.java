/*
 * Receiving side of zzda. zzbK accepts only transaction 1: it rebuilds the zze argument through
 * zze.CREATOR, passes the parcel to zzavi.zzc, calls zze, and then writes an empty success reply.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavh;
import com.google.android.gms.internal.ads.zzavi;

public abstract class zzcz extends zzavh implements zzda {
    public zzcz() {
        super(decrypt_string.decrypt(new int[]{18725, 70, 74, 72, 11, 66, 74, 74, 66, 73, 64, 11, 68, 75, 65, 87, 74, 76, 65, 11, 66, 72, 86, 11, 68, 21, 21, 65, 86, 11, 76, 75, 81, 64, 87, 75, 68, 73, 11, 70, 73, 76, 64, 75, 81, 11, 108, 106, 75, 100, 65, 108, 75, 86, 85, 64, 70, 81, 74, 87, 102, 73, 74, 86, 64, 65, 105, 76, 86, 81, 64, 75, 64, 87}));
    }

    /**
     * Any other code returns false with nothing written to reply.
     */
    @Override
    protected final boolean zzbK(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        zze value = (zze) zzavi.zza(parcel, zze.CREATOR);
        zzavi.zzc(parcel);
        zze(value);
        reply.writeNoException();
        return true;
    }
}
