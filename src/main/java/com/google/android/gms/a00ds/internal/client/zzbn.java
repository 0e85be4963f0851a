package com.google.android.gms.a00ds.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Calls carried by zzbl and dispatched by zzbm. zzi returns a boolean, and zze and zzf return
 * strings.
 */
public interface zzbn extends IInterface {
  void zzg(zzl adRequestParcel) throws RemoteException;

  void zzh(zzl adRequestParcel, int i) throws RemoteException;

  boolean zzi() throws RemoteException;

  String zze() throws RemoteException;

  String zzf() throws RemoteException;
}
