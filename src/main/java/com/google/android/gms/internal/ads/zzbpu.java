/*
 * Declares the remote calls that zzbpt decodes from incoming transactions and that a concrete
 * implementation must provide, each able to throw RemoteException. Parameter order in each method
 * mirrors the read order in zzbpt's zzbK. Every zzbpx callback an implementation receives is
 * either a local object or a zzbpv proxy.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.a00ds.internal.client.zzdq;
import com.google.android.gms.a00ds.internal.client.zzl;
import com.google.android.gms.a00ds.internal.client.zzq;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * Extends IInterface, so each implementation also exposes the binder it is reached through.
 */
public interface zzbpu extends IInterface {
    void zzE() throws RemoteException;

    zzbqg zzk() throws RemoteException;

    IObjectWrapper zzn() throws RemoteException;

    /**
     * zzO, zzP and zzM have no case in zzbpt's zzbK, so they are not reached through that
     * dispatch.
     */
    zzbqc zzO() throws RemoteException;

    zzbsd zzl() throws RemoteException;

    zzbqa zzj() throws RemoteException;

    zzbqd zzP() throws RemoteException;

    zzdq zzh() throws RemoteException;

    Bundle zzg() throws RemoteException;

    Bundle zzf() throws RemoteException;

    zzbhc zzi() throws RemoteException;

    Bundle zze() throws RemoteException;

    zzbsd zzm() throws RemoteException;

    void zzI() throws RemoteException;

    /**
     * Code 13: the result is written to the reply as 1 for true and 0 for false.
     */
    boolean zzN() throws RemoteException;

    boolean zzM() throws RemoteException;

    /**
     * Code 10: adsService comes from zzbxa.zzb, not from the local callback lookup.
     */
    void zzp(IObjectWrapper iObjectWrapper, zzl adRequestParcel, String str, zzbxb adsService, String str2) throws RemoteException;

    void zzt(IObjectWrapper iObjectWrapper, zzl adRequestParcel, String str, zzbpx adCallback) throws RemoteException;

    void zzw(IObjectWrapper iObjectWrapper, zzq adSizeParcel, zzl adRequestParcel, String str, String str2, zzbpx adCallback) throws RemoteException;

    void zzv(IObjectWrapper iObjectWrapper, zzq adSizeParcel, zzl adRequestParcel, String str, String str2, zzbpx adCallback) throws RemoteException;

    void zzu(IObjectWrapper iObjectWrapper, zzq adSizeParcel, zzl adRequestParcel, String str, zzbpx adCallback) throws RemoteException;

    void zzs(zzl adRequestParcel, String str) throws RemoteException;

    void zzA(IObjectWrapper iObjectWrapper, zzl adRequestParcel, String str, zzbpx adCallback) throws RemoteException;

    void zzC(IObjectWrapper iObjectWrapper, zzl adRequestParcel, String str, zzbpx adCallback) throws RemoteException;

    void zzy(IObjectWrapper iObjectWrapper, zzl adRequestParcel, String str, String str2, zzbpx adCallback) throws RemoteException;

    /**
     * Code 14: list holds strings from createStringArrayList, and nativeAdOptionsParcel is read
     * after the callback.
     */
    void zzz(IObjectWrapper iObjectWrapper, zzl adRequestParcel, String str, String str2, zzbpx adCallback, zzbfw nativeAdOptionsParcel, List list) throws RemoteException;

    void zzB(zzl adRequestParcel, String str, String str2) throws RemoteException;

    void zzx(IObjectWrapper iObjectWrapper, zzl adRequestParcel, String str, zzbpx adCallback) throws RemoteException;

    void zzr(IObjectWrapper iObjectWrapper, zzbxb adsService, List list) throws RemoteException;

    void zzo() throws RemoteException;

    void zzF() throws RemoteException;

    void zzD(IObjectWrapper iObjectWrapper) throws RemoteException;

    /**
     * Code 25: enabled is read through zzavi.zzg.
     */
    void zzG(boolean enabled) throws RemoteException;

    /**
     * Code 31: list holds zzbmk elements built with zzbmk.CREATOR.
     */
    void zzq(IObjectWrapper iObjectWrapper, zzbme stringService, List list) throws RemoteException;

    void zzH(IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzK(IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzJ(IObjectWrapper iObjectWrapper) throws RemoteException;

    void zzL() throws RemoteException;
}
