/*
 * Remote interface whose nineteen methods zzcil.zzbK dispatches by transaction code: 1 zzp, 2 zzd,
 * 3 zzo, 4 zzt, 5 zzk, 6 zzb, 7 zzq, 8 zzm, 9 zzj, 10 zzf, 11 zzi, 12 zzc, 13 zzl, 14 zzn, 15 zzs,
 * 16 zzh, 17 zzg, 18 zze, 19 zzr. Every method declares RemoteException, and zzs and zzt take the
 * same three kinds of value in opposite orders.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;
import java.util.Map;

public interface zzcim extends IInterface {
    int zzb(String eventName) throws RemoteException;

    long zzc() throws RemoteException;

    Bundle zzd(Bundle bundle) throws RemoteException;

    String zze() throws RemoteException;

    String zzf() throws RemoteException;

    String zzg() throws RemoteException;

    String zzh() throws RemoteException;

    String zzi() throws RemoteException;

    List zzj(String first, String second) throws RemoteException;

    Map zzk(String first, String second, boolean flag) throws RemoteException;

    void zzl(String eventName) throws RemoteException;

    void zzm(String first, String second, Bundle bundle) throws RemoteException;

    void zzn(String eventName) throws RemoteException;

    void zzo(String eventName, String second, Bundle bundle) throws RemoteException;

    void zzp(Bundle bundle) throws RemoteException;

    void zzq(Bundle bundle) throws RemoteException;

    void zzr(Bundle bundle) throws RemoteException;

    void zzs(IObjectWrapper wrapper, String first, String second) throws RemoteException;

    void zzt(String first, String second, IObjectWrapper wrapper) throws RemoteException;
}
