/*
 * Binder interface with two calls, reached remotely through the zzbi proxy, which sends zzb as
 * code 2 and zzc as code 1.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzbk extends IInterface {
  void zzb(zze adConfigParcel) throws RemoteException;

  void zzc() throws RemoteException;
}
