/*
 * Declares the fifteen factory-style operations that zzcd dispatches by transaction code, each
 * taking an IObjectWrapper first and returning an object of the listed type. The code mapping in
 * zzcd is 1 zzd, 2 zze, 3 zzb, 5 zzi, 6 zzn, 8 zzm, 9 zzg, 10 zzf, 11 zzj, 12 zzo, 13 zzc, 14 zzp,
 * 15 zzl, 16 zzk and 17 zzh.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbgm;
import com.google.android.gms.internal.ads.zzbgs;
import com.google.android.gms.internal.ads.zzblb;
import com.google.android.gms.internal.ads.zzble;
import com.google.android.gms.internal.ads.zzbpr;
import com.google.android.gms.internal.ads.zzbti;
import com.google.android.gms.internal.ads.zzbtp;
import com.google.android.gms.internal.ads.zzbwt;
import com.google.android.gms.internal.ads.zzbxj;
import com.google.android.gms.internal.ads.zzcae;

public interface zzce extends IInterface {
    zzbq zzb(IObjectWrapper iObjectWrapper, String str, zzbpr adapterCreator, int i) throws RemoteException;

    /**
     * zzk is the only operation that also receives a zzblb callback, read after the int.
     */
    zzble zzk(IObjectWrapper iObjectWrapper, zzbpr adapterCreator, int i, zzblb callback) throws RemoteException;
    /**
     * zzg takes only a wrapper and an int, with no adapter creator.
     */
    zzco zzg(IObjectWrapper iObjectWrapper, int i) throws RemoteException;
    zzbgm zzi(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2) throws RemoteException;
    zzbgs zzj(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3) throws RemoteException;
    /**
     * zzc, zzd and zze share this signature and return type; zzf returns the same type without the
     * adapter creator.
     */
    zzbu zzc(IObjectWrapper iObjectWrapper, zzq adSizeParcel, String str, zzbpr adapterCreator, int i) throws RemoteException;
    zzbxj zzo(IObjectWrapper iObjectWrapper, String str, zzbpr adapterCreator, int i) throws RemoteException;
    zzbtp zzm(IObjectWrapper iObjectWrapper) throws RemoteException;
    zzdj zzh(IObjectWrapper iObjectWrapper, zzbpr adapterCreator, int i) throws RemoteException;
    zzbwt zzn(IObjectWrapper iObjectWrapper, zzbpr adapterCreator, int i) throws RemoteException;
    zzbu zze(IObjectWrapper iObjectWrapper, zzq adSizeParcel, String str, zzbpr adapterCreator, int i) throws RemoteException;
    zzcae zzp(IObjectWrapper iObjectWrapper, zzbpr adapterCreator, int i) throws RemoteException;
    zzbu zzf(IObjectWrapper iObjectWrapper, zzq adSizeParcel, String str, int i) throws RemoteException;
    zzbti zzl(IObjectWrapper iObjectWrapper, zzbpr adapterCreator, int i) throws RemoteException;
    zzbu zzd(IObjectWrapper iObjectWrapper, zzq adSizeParcel, String str, zzbpr adapterCreator, int i) throws RemoteException;
}
