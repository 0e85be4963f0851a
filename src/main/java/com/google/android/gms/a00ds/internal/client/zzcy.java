/*
 * Proxy for zzda: zze packs one zze value into a request parcel with zzavi.zzd and sends it as
 * transaction 1, with no reply read.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzavi;

public final class zzcy extends zzavg implements zzda {
    zzcy(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{24896, 35, 47, 45, 110, 39, 47, 47, 39, 44, 37, 110, 33, 46, 36, 50, 47, 41, 36, 110, 39, 45, 51, 110, 33, 112, 112, 36, 51, 110, 41, 46, 52, 37, 50, 46, 33, 44, 110, 35, 44, 41, 37, 46, 52, 110, 9, 15, 46, 1, 36, 9, 46, 51, 48, 37, 35, 52, 47, 50, 3, 44, 47, 51, 37, 36, 12, 41, 51, 52, 37, 46, 37, 50}));
    }

    @Override
    public final void zze(zze value) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzd(obtainParcel, value);
        zzbi(1, obtainParcel);
    }
}
