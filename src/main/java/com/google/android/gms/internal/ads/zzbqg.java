package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * Binder contract of a mediated native ad (its stub is zzbqf, made over an adapter's mapper by
 * zzbqx): the ad's assets, its video's aspect ratio, time and duration, and the calls that hand
 * it the shown views.
 */
public interface zzbqg extends IInterface {
    boolean zzA() throws RemoteException;

    boolean zzB() throws RemoteException;

    double zze() throws RemoteException;

    float zzf() throws RemoteException;

    float zzg() throws RemoteException;

    float zzh() throws RemoteException;

    Bundle zzi() throws RemoteException;

    com.google.android.gms.a00ds.internal.client.zzdq zzj() throws RemoteException;

    zzbga zzk() throws RemoteException;

    zzbgi zzl() throws RemoteException;

    IObjectWrapper zzm() throws RemoteException;

    IObjectWrapper zzn() throws RemoteException;

    IObjectWrapper zzo() throws RemoteException;

    String zzp() throws RemoteException;

    String zzq() throws RemoteException;

    String zzr() throws RemoteException;

    String zzs() throws RemoteException;

    String zzt() throws RemoteException;

    String zzu() throws RemoteException;

    List zzv() throws RemoteException;

    void zzw(IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzx() throws RemoteException;

    void zzy(IObjectWrapper viewWrapper, IObjectWrapper firstViewsWrapper, IObjectWrapper secondViewsWrapper) throws RemoteException;

    void zzz(IObjectWrapper iObjectWrapper) throws RemoteException;
}
