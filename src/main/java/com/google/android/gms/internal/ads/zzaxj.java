/*
 * Binder interface implemented by the zzaxh proxy and by zzaxi subclasses. zzaxi.zzbK maps codes
 * 2, 5, 6, 7 and 4 to zze, zzf, zzg, zzh and zzi.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzaxj extends IInterface {
	com.google.android.gms.a00ds.internal.client.zzbu zze() throws RemoteException;

	com.google.android.gms.a00ds.internal.client.zzdn zzf() throws RemoteException;

	void zzg(boolean z) throws RemoteException;

	void zzh(com.google.android.gms.a00ds.internal.client.zzdg remoteService) throws RemoteException;

	void zzi(IObjectWrapper context, zzaxq fullScreenContentListener) throws RemoteException;
}
