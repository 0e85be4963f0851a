/*
 * Binder interface sent by zzaxk and received by zzaxl subclasses. It carries an int, an error or
 * a zzaxj client.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzaxm extends IInterface {
	void zzb(int i) throws RemoteException;

	void zzc(com.google.android.gms.a00ds.internal.client.zze errorParcel) throws RemoteException;

	void zzd(zzaxj client) throws RemoteException;
}
