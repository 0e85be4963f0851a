/*
 * Callback contract through which the remote service delivers its result as a
 * ParcelFileDescriptor; zzblr receives the call and zzblu implements zzb.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface zzbls extends IInterface {
    void zzb(ParcelFileDescriptor descriptor) throws RemoteException;
}
