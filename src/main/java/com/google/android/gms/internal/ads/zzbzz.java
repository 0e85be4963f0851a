/*
 * Client-side binder proxy for the zzcab callback interface. Each method writes its arguments into
 * a parcel from zza() and sends it with zzbi under a fixed transaction code. The descriptor string
 * given to the superclass names the remote interface.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

public final class zzbzz extends zzavg implements zzcab {
    zzbzz(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{55939, 224, 236, 238, 173, 228, 236, 236, 228, 239, 230, 173, 226, 237, 231, 241, 236, 234, 231, 173, 228, 238, 240, 173, 226, 179, 179, 231, 240, 173, 234, 237, 247, 230, 241, 237, 226, 239, 173, 240, 234, 228, 237, 226, 239, 240, 173, 202, 208, 234, 228, 237, 226, 239, 192, 226, 239, 239, 225, 226, 224, 232}));
    }

    @Override
    public final void zzb(String message) throws RemoteException {
        Parcel obtainParcel = zza();
        obtainParcel.writeString(message);
        zzbi(2, obtainParcel);
    }

    @Override
    public final void zzc(String event, String json, Bundle bundle) throws RemoteException {
        Parcel obtainParcel = zza();
        obtainParcel.writeString(event);
        obtainParcel.writeString(json);
        // The Bundle is written through zzavi.zzd, and the remote side must read the fields in the
        // same order: event, json, bundle.
        zzavi.zzd(obtainParcel, bundle);
        // Codes 2 and 3 must match the remote stub's dispatch for zzb and zzc.
        zzbi(3, obtainParcel);
    }
}
