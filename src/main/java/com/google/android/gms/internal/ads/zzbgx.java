/*
 * Declares a binder interface of eighteen methods, each able to throw RemoteException. Getters
 * with no arguments return a double, a Bundle, objects of the zzdq, zzbga and zzbgi types, two
 * IObjectWrapper values, six Strings and a raw List. zzp takes nothing, and zzq, zzr and zzs each
 * take a Bundle. zzbhe passes implementations of it across a binder call.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface zzbgx extends IInterface {
    double zzb() throws RemoteException;

    Bundle zzc() throws RemoteException;

    com.google.android.gms.a00ds.internal.client.zzdq zzd() throws RemoteException;

    zzbga zze() throws RemoteException;

    zzbgi zzf() throws RemoteException;

    IObjectWrapper zzg() throws RemoteException;

    IObjectWrapper zzh() throws RemoteException;

    String zzi() throws RemoteException;

    String zzj() throws RemoteException;

    String zzk() throws RemoteException;

    String zzl() throws RemoteException;

    String zzm() throws RemoteException;

    String zzn() throws RemoteException;

    List zzo() throws RemoteException;

    void zzp() throws RemoteException;

    void zzq(Bundle bundle) throws RemoteException;

    void zzr(Bundle bundle) throws RemoteException;

    /**
     * Unlike zzq and zzr, which also take a Bundle, this one returns a boolean result.
     */
    boolean zzs(Bundle bundle) throws RemoteException;
}
