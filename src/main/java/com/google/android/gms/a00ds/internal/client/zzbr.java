package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzavi;
import com.google.android.gms.internal.ads.zzbpr;

/**
 * Proxy with a single call on code 1. It implements only IInterface, so callers use zze directly
 * and must wrap the returned binder themselves.
 */
public final class zzbr extends zzavg implements IInterface {
	zzbr(IBinder iBinder) {
		super(iBinder, decrypt_string.decrypt(new int[] { 21129, 234, 230, 228, 167, 238, 230, 230, 238, 229, 236, 167,
				232, 231, 237, 251, 230, 224, 237, 167, 238, 228, 250, 167, 232, 185, 185, 237, 250, 167, 224, 231,
				253, 236, 251, 231, 232, 229, 167, 234, 229, 224, 236, 231, 253, 167, 192, 200, 237, 197, 230, 232, 237,
				236, 251, 203, 252, 224, 229, 237, 236, 251, 202, 251, 236, 232, 253, 230, 251 }));
	}

	/**
	 * Sends the request and returns the binder from the reply. The int argument is not sent; a fixed value is
	 * written in its place.
	 */
	public final IBinder zze(IObjectWrapper iObjectWrapper, String str,
			zzbpr adLoaderBuilder, int i) throws RemoteException {
		Parcel obtainParcel = zza();
		zzavi.zzf(obtainParcel, iObjectWrapper);
		obtainParcel.writeString(str);
		zzavi.zzf(obtainParcel, adLoaderBuilder);
		obtainParcel.writeInt(234310000);
		// The binder is read from the reply before the reply is recycled. A null binder in the
		// reply is returned as null.
		Parcel transactForResult = zzbh(1, obtainParcel);
		IBinder readStrongBinder = transactForResult.readStrongBinder();
		transactForResult.recycle();
		return readStrongBinder;
	}
}
