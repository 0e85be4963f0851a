/*
 * Proxy for zzdg with two calls: zze sends a zzs value as transaction 1 without reading a reply,
 * and zzf sends an empty transaction 2 and reads a boolean back.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzavi;

public final class zzde extends zzavg implements zzdg {
    zzde(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{38089, 170, 166, 164, 231, 174, 166, 166, 174, 165, 172, 231, 168, 167, 173, 187, 166, 160, 173, 231, 174, 164, 186, 231, 168, 249, 249, 173, 186, 231, 160, 167, 189, 172, 187, 167, 168, 165, 231, 170, 165, 160, 172, 167, 189, 231, 128, 134, 167, 153, 168, 160, 173, 140, 191, 172, 167, 189, 133, 160, 186, 189, 172, 167, 172, 187}));
    }

    /**
     * The value is written with zzavi.zzd, the same helper zzcy uses for its argument.
     */
    @Override
    public final void zze(zzs value) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzd(obtainParcel, value);
        zzbi(1, obtainParcel);
    }

    /**
     * The boolean is read with zzavi.zzg, the same reader zzcn uses for incoming booleans, and the
     * reply parcel is recycled afterwards.
     */
    @Override
    public final boolean zzf() throws RemoteException {
        Parcel transactForResult = zzbh(2, zza());
        boolean result = zzavi.zzg(transactForResult);
        transactForResult.recycle();
        return result;
    }
}
