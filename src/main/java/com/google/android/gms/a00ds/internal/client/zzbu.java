/*
 * Lists the operations that zzbt dispatches to, one per transaction code. The methods are declared
 * in the same order as the codes in zzbt.zzbK, from zzn for code 1 through zzJ for code 45. Every
 * method may throw RemoteException, so callers going through a proxy must handle a failed
 * transaction.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzaxm;
import com.google.android.gms.internal.ads.zzbea;
import com.google.android.gms.internal.ads.zzbty;
import com.google.android.gms.internal.ads.zzbub;
import com.google.android.gms.internal.ads.zzbww;

public interface zzbu extends IInterface {
  /**
   * Served by transaction code 1; the returned wrapper is sent back as a binder.
   */
  IObjectWrapper zzn() throws RemoteException;
  
  void zzx() throws RemoteException;
  
  boolean zzZ() throws RemoteException;
  
  /**
   * Served by code 4; its boolean result travels as an int 1 or 0.
   */
  boolean zzaa(zzl requestParcel) throws RemoteException;
  
  void zzz() throws RemoteException;
  
  void zzB() throws RemoteException;
  
  void zzD(zzbh callback) throws RemoteException;
  
  void zzG(zzcb callback) throws RemoteException;
  
  void zzX() throws RemoteException;
  
  void zzA() throws RemoteException;
  
  zzq zzg() throws RemoteException;
  
  void zzF(zzq adSizeParcel) throws RemoteException;
  
  void zzM(zzbty listener) throws RemoteException;
  
  /**
   * Served by code 15, which reads the handler binder before the string.
   */
  void zzQ(zzbub handler, String name) throws RemoteException;
  
  String zzs() throws RemoteException;
  
  void zzO(zzbea overlayBinder) throws RemoteException;
  
  void zzC(zzbe callback) throws RemoteException;
  
  void zzab(zzcf creatorProxy) throws RemoteException;
  
  void zzN(boolean enabled) throws RemoteException;
  
  boolean zzY() throws RemoteException;
  
  void zzS(zzbww screenListener) throws RemoteException;
  
  void zzT(String name) throws RemoteException;
  
  /**
   * Served by code 26, written back with zzavi.zzf like other interface results.
   */
  zzdq zzl() throws RemoteException;
  
  void zzU(zzfl placementOptions) throws RemoteException;
  
  void zzK(zzdu videoOptions) throws RemoteException;
  
  String zzr() throws RemoteException;
  
  zzcb zzj() throws RemoteException;
  
  zzbh zzi() throws RemoteException;
  
  void zzL(boolean enabled) throws RemoteException;
  
  String zzt() throws RemoteException;
  
  void zzE(zzby callback) throws RemoteException;
  
  /**
   * Served by code 37, written back as a parcelable.
   */
  Bundle zzd() throws RemoteException;
  
  void zzR(String userId) throws RemoteException;
  
  void zzI(zzw adSize) throws RemoteException;
  
  void zzH(zzaxm listener) throws RemoteException;
  
  zzdn zzk() throws RemoteException;
  
  void zzP(zzdg listener) throws RemoteException;
  
  /**
   * Served by code 43; the callback may arrive as null when the sender passes no binder.
   */
  void zzy(zzl requestParcel, zzbk callback) throws RemoteException;
  
  void zzW(IObjectWrapper wrapper) throws RemoteException;
  
  /**
   * Served by code 45, the highest code zzbt handles.
   */
  void zzJ(zzci control) throws RemoteException;
}
