/*
 * Proxy with a single call that sends a zzbxg and two strings as code 2. zzbxi case 6 creates one,
 * or reuses a zzbxr found in this process, and passes it to zzp.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

public final class zzbxr extends zzavg implements IInterface {

    zzbxr(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{18262, 53, 57, 59, 120, 49, 57, 57, 49, 58, 51, 120, 55, 56, 50, 36, 57, 63, 50, 120, 49, 59, 37, 120, 55, 102, 102, 50, 37, 120, 63, 56, 34, 51, 36, 56, 55, 58, 120, 36, 51, 33, 55, 36, 50, 51, 50, 120, 53, 58, 63, 51, 56, 34, 120, 31, 4, 51, 33, 55, 36, 50, 51, 50, 23, 50, 5, 61, 35, 26, 63, 37, 34, 51, 56, 51, 36}));
    }

    /**
     * The two strings follow the zzbxg in the parcel, first and then second. Either may be null,
     * because writeString accepts null.
     */
    public final void zze(zzbxg valueService, String first, String second) throws RemoteException {
        Parcel data = zza();
        zzavi.zzf(data, valueService);
        data.writeString(first);
        data.writeString(second);
        zzbi(2, data);
    }
}
