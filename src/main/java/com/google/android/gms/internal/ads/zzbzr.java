/*
 * Contract for an action that runs against a zzcim session and returns nothing.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

interface zzbzr {
    void zza(zzcim session) throws RemoteException;
}
