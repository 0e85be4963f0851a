/*
 * Proxy for zzcw with two string getters. zze sends transaction 1 and zzf sends transaction 2,
 * each with an empty request, and each reads one string back.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavg;

public final class zzcu extends zzavg implements zzcw {
    zzcu(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{57688, 59, 55, 53, 118, 63, 55, 55, 63, 52, 61, 118, 57, 54, 60, 42, 55, 49, 60, 118, 63, 53, 43, 118, 57, 104, 104, 60, 43, 118, 49, 54, 44, 61, 42, 54, 57, 52, 118, 59, 52, 49, 61, 54, 44, 118, 17, 21, 45, 44, 61, 12, 48, 49, 43, 25, 60, 10, 61, 57, 43, 55, 54}));
    }

    /**
     * The reply parcel is recycled right after the string is read; readString yields null if null
     * was written.
     */
    @Override
    public final String zze() throws RemoteException {
        Parcel transactForResult = zzbh(1, zza());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    /**
     * Same pattern as zze but with code 2, matching the code zzcv routes to zzf.
     */
    @Override
    public final String zzf() throws RemoteException {
        Parcel transactForResult = zzbh(2, zza());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }
}
