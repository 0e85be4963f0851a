/*
 * Client-side proxy that turns zzaxj calls into binder transactions on a remote object. Each
 * method gets a Parcel from zza, writes its arguments in order and sends it with a transaction
 * code. Those codes must match the switch in zzaxi.zzbK: 4 for zzi, 5 for zzf, 6 for zzg and 7 for
 * zzh.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class zzaxh extends zzavg implements zzaxj {
	zzaxh(IBinder binder) {
		super(binder, decrypt_string.decrypt(new int[] {24062,157,145,147,208,153,145,145,153,146,155,208,159,144,154,140,145,
				151,154,208,153,147,141,208,159,206,206,154,141,208,151,144,138,155,140,144,159,146,208,159,142,
				142,145,142,155,144,208,157,146,151,155,144,138,208,183,191,142,142,177,142,155,144,191,154}));
	}

	@Override
	public final com.google.android.gms.a00ds.internal.client.zzbu zze() throws RemoteException {
		throw null;
	}

	@Override
	public final com.google.android.gms.a00ds.internal.client.zzdn zzf() throws RemoteException {
		// zzbh returns the reply Parcel. The binder in it is read and wrapped by zzdm.zzb, and the
		// reply is recycled before the method returns.
		Parcel transactForResult = zzbh(5, zza());
		com.google.android.gms.a00ds.internal.client.zzdn asInterface = com.google.android.gms.a00ds.internal.client.zzdm.zzb(transactForResult.readStrongBinder());
		transactForResult.recycle();
		return asInterface;
	}

	@Override
	public final void zzg(boolean z) throws RemoteException {
		Parcel obtainParcel = zza();
		int i = zzavi.zza;
		// The flag travels as an int, 1 or 0, and the stub reads it back with zzavi.zzg.
		obtainParcel.writeInt(z ? 1 : 0);
		zzbi(6, obtainParcel);
	}

	@Override
	public final void zzh(com.google.android.gms.a00ds.internal.client.zzdg remoteService) throws RemoteException {
		Parcel obtainParcel = zza();
		zzavi.zzf(obtainParcel, remoteService);
		zzbi(7, obtainParcel);
	}

	@Override
	public final void zzi(IObjectWrapper context, zzaxq callback) throws RemoteException {
		Parcel obtainParcel = zza();
		zzavi.zzf(obtainParcel, context);
		zzavi.zzf(obtainParcel, callback);
		zzbi(4, obtainParcel);
	}
}
