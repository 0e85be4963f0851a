/*
 * Declares the fifteen operations that zzbxi dispatches by transaction code. Each may throw
 * RemoteException when the call crosses processes.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.a00ds.internal.client.zzdd;
import com.google.android.gms.a00ds.internal.client.zzdg;
import com.google.android.gms.a00ds.internal.client.zzdn;
import com.google.android.gms.a00ds.internal.client.zzl;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzbxj extends IInterface {
    /**
     * zzb, zzc and zzd answer codes 9, 12 and 11, and their results are written into the reply
     * parcel.
     */
    Bundle zzb() throws RemoteException;

    zzdn zzc() throws RemoteException;

    zzbxg zzd() throws RemoteException;

    String zze() throws RemoteException;

    /**
     * Code 1 in zzbxi. It takes the same arguments as zzg, which is code 14.
     */
    void zzf(zzl adRequestParcel, zzbxq iFullScreenCallback) throws RemoteException;

    void zzg(zzl adRequestParcel, zzbxq iFullScreenCallback) throws RemoteException;

    void zzh(boolean enabled) throws RemoteException;

    void zzi(zzdd contentCallback) throws RemoteException;

    void zzj(zzdg paidListener) throws RemoteException;

    void zzk(zzbxm iRewardedCallback) throws RemoteException;

    void zzl(zzbxx options) throws RemoteException;

    void zzm(IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzn(IObjectWrapper iObjectWrapper, boolean flag) throws RemoteException;

    /**
     * Code 3; the result crosses the binder as an int of 1 or 0.
     */
    boolean zzo() throws RemoteException;

    void zzp(zzbxr rewardedAdEventProxy) throws RemoteException;
}
