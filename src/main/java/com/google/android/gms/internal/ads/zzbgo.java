package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Creator, loaded through zzbih, of the delegate (a zzbgm binder) of a native ad view: the wrapped
 * ad view and overlay frames and the client version.
 */
public interface zzbgo extends IInterface {
    IBinder zze(IObjectWrapper adView, IObjectWrapper overlayFrame, int version) throws RemoteException;
}
