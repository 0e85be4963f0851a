/*
 * Client-side proxy for the remote request service, created by zzblm around the connected binder.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

public final class zzblt extends zzavg implements IInterface {
    zzblt(IBinder binder) {
        super(binder, decrypt_string.decrypt(new int[]{29836, 239, 227, 225, 162, 235, 227, 227, 235, 224, 233, 162, 237, 226, 232, 254, 227, 229, 232, 162, 235, 225, 255, 162, 237, 188, 188, 232, 255, 162, 229, 226, 248, 233, 254, 226, 237, 224, 162, 228, 248, 248, 252, 239, 237, 239, 228, 233, 162, 197, 196, 248, 248, 252, 205, 255, 255, 233, 248, 255, 207, 237, 239, 228, 233, 223, 233, 254, 250, 229, 239, 233}));
    }

    /**
     * Writes the request and then the callback binder into one parcel and sends them as
     * transaction code 2, so the remote side must read them in this order. The method is void: the
     * result arrives later through the callback.
     */
    public final void zze(zzbln request, zzbls callback) throws RemoteException {
        Parcel parcel = this.zza();
        zzavi.zzd(parcel, request);
        zzavi.zzf(parcel, callback);
        this.zzbj(2, parcel);
    }
}
