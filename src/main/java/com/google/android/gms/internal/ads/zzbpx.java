package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder contract of a mediation adapter's ad callback (zzbpt's load calls hand it on; zzbpv is
 * its proxy): the ad's loaded, failed, opened, closed, clicked and reward events.
 */
public interface zzbpx extends IInterface {
    void zze() throws RemoteException;

    void zzf() throws RemoteException;

    void zzg(int i) throws RemoteException;

    void zzh(com.google.android.gms.a00ds.internal.client.zze adError) throws RemoteException;

    void zzi(int i, String str) throws RemoteException;

    void zzj(int i) throws RemoteException;

    void zzk(com.google.android.gms.a00ds.internal.client.zze adError) throws RemoteException;

    void zzl(String str) throws RemoteException;

    void zzm() throws RemoteException;

    void zzn() throws RemoteException;

    void zzo() throws RemoteException;

    void zzp() throws RemoteException;

    void zzq(String str, String str2) throws RemoteException;

    void zzr(zzbhc nativeCustomAd, String str) throws RemoteException;

    void zzs(zzbxc tokenInfo) throws RemoteException;

    void zzt(zzbxg valueService) throws RemoteException;

    void zzu() throws RemoteException;

    void zzv() throws RemoteException;

    void zzw() throws RemoteException;

    void zzx() throws RemoteException;

    void zzy() throws RemoteException;
}
