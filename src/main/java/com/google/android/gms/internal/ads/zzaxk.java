/*
 * Proxy that sends zzaxm calls to a remote binder. zzd uses code 1 with a client binder, zzb uses
 * code 2 with an int, and zzc uses code 3 with an error parcelable. These codes match zzaxl.zzbK.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

public final class zzaxk extends zzavg implements zzaxm {
	zzaxk(IBinder binder) {
		super(binder, decrypt_string.decrypt(new int[] { 49276,31,19,17,82,27,19,19,27,16,25,82,29,18,
				24,14,19,21,24,82,27,17,15,82,29,76,76,24,15,82,21,18,8,25,14,18,
				29,16,82,29,12,12,19,12,25,18,82,31,16,21,25,18,8,82,53,61,12,12,
				51,12,25,18,61,24,48,19,29,24,63,29,16,16,30,29,31,23}));
	}

	@Override
	public final void zzb(int i) throws RemoteException {
		Parcel obtainParcel = zza();
		obtainParcel.writeInt(i);
		zzbi(2, obtainParcel);
	}

	@Override
	public final void zzc(com.google.android.gms.a00ds.internal.client.zze errorParcel) throws RemoteException {
		Parcel obtainParcel = zza();
		// The error object is written as a parcelable through zzavi.zzd, and the stub reads it
		// back with the zze CREATOR.
		zzavi.zzd(obtainParcel, errorParcel);
		zzbi(3, obtainParcel);
	}

	@Override
	public final void zzd(zzaxj client) throws RemoteException {
		Parcel obtainParcel = zza();
		zzavi.zzf(obtainParcel, client);
		zzbi(1, obtainParcel);
	}
}
