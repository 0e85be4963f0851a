package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * Binder contract of a native ad without a rating (its stub is zzbgy; the rated one is zzbgx): its
 * extras, video controller, ad choices, logo image, two views, five text assets, images, and the
 * calls for destroy, click, touch and impression.
 */
public interface zzbgz extends IInterface {
    Bundle zzb() throws RemoteException;

    com.google.android.gms.a00ds.internal.client.zzdq zzc() throws RemoteException;

    zzbga zzd() throws RemoteException;

    zzbgi zze() throws RemoteException;

    IObjectWrapper zzf() throws RemoteException;

    IObjectWrapper zzg() throws RemoteException;

    String zzh() throws RemoteException;

    String zzi() throws RemoteException;

    String zzj() throws RemoteException;

    String zzk() throws RemoteException;

    String zzl() throws RemoteException;

    List zzm() throws RemoteException;

    void zzn() throws RemoteException;

    void zzo(Bundle bundle) throws RemoteException;

    void zzp(Bundle bundle) throws RemoteException;

    boolean zzq(Bundle bundle) throws RemoteException;
}
