/*
 * Binder interface whose methods pass listeners, option objects, a content parcel and a size to a
 * remote object; zzbo implements it as the client proxy and zzbp as the receiving stub. Each
 * method maps to a fixed transaction code that both sides share, for example 1 for zze and 5 for
 * zzh. zze is the only method with a result, a zzbn.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.a00ds.formats.AdManagerAdViewOptions;
import com.google.android.gms.a00ds.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbhg;
import com.google.android.gms.internal.ads.zzbhj;
import com.google.android.gms.internal.ads.zzbhm;
import com.google.android.gms.internal.ads.zzbhp;
import com.google.android.gms.internal.ads.zzbht;
import com.google.android.gms.internal.ads.zzbhw;
import com.google.android.gms.internal.ads.zzbmm;
import com.google.android.gms.internal.ads.zzbmv;

public interface zzbq extends IInterface {
  /**
   * Code 1 on both sides; the result is null when the reply carries no binder.
   */
  zzbn zze() throws RemoteException;

  void zzj(zzbht adViewCreator, zzq adSizeParcel) throws RemoteException;

  /**
   * Code 5. The string and both listeners travel in this parameter order.
   */
  void zzh(String str, zzbhp customTemplateAdListener, zzbhm customClickListener) throws RemoteException;

  void zzl(zzbh adListener) throws RemoteException;

  void zzi(zzbmv adImpressionListener) throws RemoteException;

  void zzm(AdManagerAdViewOptions adManagerAdViewOptions) throws RemoteException;

  void zzq(zzcf adManagerCreator) throws RemoteException;

  void zzf(zzbhg appInstallAdListener) throws RemoteException;

  void zzg(zzbhj contentAdListener) throws RemoteException;

  void zzn(zzbmm contentAdParcel) throws RemoteException;

  void zzk(zzbhw nativeAdListener) throws RemoteException;

  void zzo(zzbfw nativeAdOptionsParcel) throws RemoteException;

  void zzp(PublisherAdViewOptions publisherAdViewOptions) throws RemoteException;
}
