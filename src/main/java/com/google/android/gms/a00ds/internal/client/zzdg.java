/*
 * Contract for the zzdg channel: zzf returns a boolean and zze takes a zzs parcelable, served as
 * codes 2 and 1 by zzdf.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzdg extends IInterface {
    boolean zzf() throws RemoteException;

    void zze(zzs parcelableEntry) throws RemoteException;
}
