/*
 * Binder interface for five full-screen content events. It is implemented by the zzaxo proxy and
 * by zzaxp subclasses such as zzaxg.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzaxq extends IInterface {
	void zzb() throws RemoteException;

	void zzc() throws RemoteException;

	void zzd(com.google.android.gms.a00ds.internal.client.zze errorParcel) throws RemoteException;

	void zze() throws RemoteException;

	void zzf() throws RemoteException;
}
