package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The answer to a url list given to the signal generator (zzcae.zzg, zzh, zzk, zzl): the urls as
 * the generator gives them back (zzb), or why none came (zzc).
 */
public interface zzbue extends IInterface {
    void zzb(List uris) throws RemoteException;

    void zzc(String message) throws RemoteException;
}
