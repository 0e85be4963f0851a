package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Creator, loaded through zzbii, of the delegate (a zzbgs binder) that tracks a native ad's views:
 * the wrapped container view and its two maps of asset views.
 */
public interface zzbgu extends IInterface {
    IBinder zze(IObjectWrapper containerView, IObjectWrapper clickableViews, IObjectWrapper nonClickableViews) throws RemoteException;
}
