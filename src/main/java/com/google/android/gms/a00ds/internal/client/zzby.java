/*
 * Callback with one argument-free operation, sent by zzbw as code 1.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzby extends IInterface {
  void zze() throws RemoteException;
}
