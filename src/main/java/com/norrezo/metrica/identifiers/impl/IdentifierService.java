/*
 * Binder interface exposing the remote advertising id and whether ad tracking limits are on; both
 * calls may throw RemoteException.
 */
package com.norrezo.metrica.identifiers.impl;

import android.os.IInterface;
import android.os.RemoteException;

public interface IdentifierService extends IInterface {

    String getAdvertisingId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

}
