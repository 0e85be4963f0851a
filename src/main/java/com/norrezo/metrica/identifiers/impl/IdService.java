/*
 * Binder interface that a service answers with an identifier and a tracking flag.
 */
package com.norrezo.metrica.identifiers.impl;

import android.os.IInterface;
import android.os.RemoteException;

interface IdService extends IInterface {

    String getId() throws RemoteException;


    boolean isLimitAdTrackingEnabled() throws RemoteException;

}
