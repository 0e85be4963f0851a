/*
 * Binder interface with one no-argument method; zzaxi's code 3 looks it up.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzaxn extends IInterface {
	void zza() throws RemoteException;
}
