/*
 * Proxy side of zzcs: it holds a remote IBinder and forwards zze as transaction 1 with an empty
 * request parcel.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavg;

public final class zzcq extends zzavg implements zzcs {
    zzcq(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{32995, 128, 140, 142, 205, 132, 140, 140, 132, 143, 134, 205, 130, 141, 135, 145, 140, 138, 135, 205, 132, 142, 144, 205, 130, 211, 211, 135, 144, 205, 138, 141, 151, 134, 145, 141, 130, 143, 205, 128, 143, 138, 134, 141, 151, 205, 170, 174, 150, 151, 134, 183, 139, 138, 144, 162, 135, 175, 138, 144, 151, 134, 141, 134, 145}));
    }

    /**
     * zzbi is used here, unlike zzbh in the getters, because no reply value is read.
     */
    @Override
    public final void zze() throws RemoteException {
        zzbi(1, zza());
    }
}
