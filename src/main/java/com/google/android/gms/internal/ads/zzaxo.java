/*
 * Proxy that relays full-screen content events to a remote zzaxq. Calls with no arguments send the
 * empty Parcel from zza, and zzd writes the error as a parcelable. Codes 1 to 5 map to zzf, zzc,
 * zzd, zze and zzb to match zzaxp.zzbK, so renumbering one side breaks the other.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

public final class zzaxo extends zzavg implements zzaxq {
	zzaxo(IBinder binder) {
		super(binder, decrypt_string.decrypt(new int[] { 58721,2,14,12,79,6,14,14,6,13,4,79,
				0,15,5,19,14,8,5,79,6,12,18,79,0,81,81,5,18,
				79,8,15,21,4,19,15,0,13,79,0,17,17,14,17,4,
				15,79,2,13,8,4,15,21,79,40,32,17,17,46,17,4,
				15,39,20,13,13,50,2,19,4,4,15,34,14,15,21,4,
				15,21,34,0,13,13,3,0,2,10}));
	}

	@Override
	public final void zzb() throws RemoteException {
		zzbi(5, zza());
	}

	@Override
	public final void zzc() throws RemoteException {
		zzbi(2, zza());
	}

	@Override
	public final void zzd(com.google.android.gms.a00ds.internal.client.zze errorParcel) throws RemoteException {
		Parcel obtainParcel = zza();
		zzavi.zzd(obtainParcel, errorParcel);
		zzbi(3, obtainParcel);
	}

	@Override
	public final void zze() throws RemoteException {
		zzbi(4, zza());
	}

	@Override
	public final void zzf() throws RemoteException {
		zzbi(1, zza());
	}
}
