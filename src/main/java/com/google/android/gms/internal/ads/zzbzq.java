/*
 * Contract for an action that runs against a zzcim session and returns a result.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

interface zzbzq {
    Object zza(zzcim session) throws RemoteException;
}
