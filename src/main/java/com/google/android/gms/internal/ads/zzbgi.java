/*
 * Interface with five getters: a double, two ints, a Uri and an IObjectWrapper. zzbgb wraps each
 * instance in a zzbgj to serve it as a NativeAd.Image.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzbgi extends IInterface {
    double zzb() throws RemoteException;

    int zzc() throws RemoteException;

    int zzd() throws RemoteException;

    Uri zze() throws RemoteException;

    IObjectWrapper zzf() throws RemoteException;
}
