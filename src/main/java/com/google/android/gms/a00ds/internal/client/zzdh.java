/*
 * Caller-side proxy for zzdj that sends each zze call to a remote binder. The string and the two
 * wrappers are written, in argument order, into a parcel obtained from zza. They go out as
 * transaction code 1, which zzdi's zzbK reads back in that same order.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzavi;

public final class zzdh extends zzavg implements zzdj {
    /**
     * Package-private, so other classes in this package create it; zzdk does so when a returned
     * binder has no local zzdj.
     */
    zzdh(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{56507, 216, 212, 214, 149, 220, 212, 212, 220, 215, 222, 149, 218, 213, 223, 201, 212, 210, 223, 149, 220, 214, 200, 149, 218, 139, 139, 223, 200, 149, 210, 213, 207, 222, 201, 213, 218, 215, 149, 216, 215, 210, 222, 213, 207, 149, 242, 244, 206, 207, 244, 221, 248, 212, 213, 207, 222, 195, 207, 239, 222, 200, 207, 222, 201}));
    }

    @Override
    public final void zze(String str, IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2) throws RemoteException {
        Parcel obtainParcel = zza();
        obtainParcel.writeString(str);
        zzavi.zzf(obtainParcel, iObjectWrapper);
        zzavi.zzf(obtainParcel, iObjectWrapper2);
        // The call goes through zzbi rather than zzbh, so no reply parcel is read and the method
        // returns nothing.
        zzbi(1, obtainParcel);
    }
}
