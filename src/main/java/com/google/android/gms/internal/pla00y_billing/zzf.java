package com.google.android.gms.internal.pla00y_billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback that the billing service answers through with a response bundle.
 */
public abstract class zzf extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void zza(Bundle data) throws RemoteException;
}
