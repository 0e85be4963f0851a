/*
 * Client-side Binder proxy for zzbq and the counterpart of the zzbp stub. Each method that sends a
 * call writes its arguments into a parcel from zza() and transmits it under a code that zzbp.zzbK
 * decodes the same way, for example 2 for zzl, 5 for zzh, 8 for zzj and 15 for zzm. Only zze waits
 * for a reply, from which it builds a zzbn, directly or through a zzbl proxy. Parcels carry no
 * field names, so arguments must be written in exactly the order the stub reads them.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.formats.AdManagerAdViewOptions;
import com.google.android.gms.a00ds.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzavi;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbhg;
import com.google.android.gms.internal.ads.zzbhj;
import com.google.android.gms.internal.ads.zzbhm;
import com.google.android.gms.internal.ads.zzbhp;
import com.google.android.gms.internal.ads.zzbht;
import com.google.android.gms.internal.ads.zzbhw;
import com.google.android.gms.internal.ads.zzbmm;
import com.google.android.gms.internal.ads.zzbmv;

public final class zzbo extends zzavg implements zzbq {
  zzbo(IBinder iBinder) {
    // The descriptor given to the base class is computed at run time by decrypt_string.decrypt.
    super(iBinder, decrypt_string.decrypt(new int[]{1042, 113, 125, 127, 60, 117, 125, 125, 117, 126, 119, 60, 115, 124, 118, 96, 125, 123, 118, 60, 117, 127, 97, 60, 115, 34, 34, 118, 97, 60, 123, 124, 102, 119, 96, 124, 115, 126, 60, 113, 126, 123, 119, 124, 102, 60, 91, 83, 118, 94, 125, 115, 118, 119, 96, 80, 103, 123, 126, 118, 119, 96}));
  }

  @Override // com.google.android.gms.a00ds.internal.client.zzbq
  public final zzbn zze() throws RemoteException {
    zzbn adLoaderStub;
    // Code 1 is the call that returns a result; zzbp answers it by writing the zzbn binder into
    // the reply.
    Parcel transactForResult = zzbh(1, zza());
    IBinder readStrongBinder = transactForResult.readStrongBinder();
    // A null binder in the reply yields null rather than a proxy.
    if (readStrongBinder == null) {
      adLoaderStub = null;
    } else {
      // queryLocalInterface returns the implementing object when the binder lives in this process,
      // so calls can skip IPC; otherwise the remote binder is wrapped in a new zzbl proxy.
      IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{20850, 17, 29, 31, 92, 21, 29, 29, 21, 30, 23, 92, 19, 28, 22, 0, 29, 27, 22, 92, 21, 31, 1, 92, 19, 66, 66, 22, 1, 92, 27, 28, 6, 23, 0, 28, 19, 30, 92, 17, 30, 27, 23, 28, 6, 92, 59, 51, 22, 62, 29, 19, 22, 23, 0}));
      adLoaderStub = queryLocalInterface instanceof zzbn ? (zzbn) queryLocalInterface : new zzbl(readStrongBinder);
    }
    // The reply is recycled only after the binder has been read out of it.
    transactForResult.recycle();
    return adLoaderStub;
  }

  @Override // com.google.android.gms.a00ds.internal.client.zzbq
  public final void zzf(zzbhg appInstallAdListener) throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.a00ds.internal.client.zzbq
  public final void zzg(zzbhj contentAdListener) throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.a00ds.internal.client.zzbq
  public final void zzh(String str, zzbhp customTemplateAdListener, zzbhm customClickListener) throws RemoteException {
    // Written as string, template listener, click listener; zzbp case 5 reads them back in that
    // same order, so swapping any two would misread the call.
    Parcel obtainParcel = zza();
    obtainParcel.writeString(str);
    zzavi.zzf(obtainParcel, customTemplateAdListener);
    zzavi.zzf(obtainParcel, customClickListener);
    zzbi(5, obtainParcel);
  }

  @Override // com.google.android.gms.a00ds.internal.client.zzbq
  public final void zzi(zzbmv adImpressionListener) throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.a00ds.internal.client.zzbq
  public final void zzj(zzbht adViewCreator, zzq adSizeParcel) throws RemoteException {
    Parcel obtainParcel = zza();
    // The view creator goes as a binder through zzavi.zzf and the size as a parcelable through
    // zzavi.zzd; zzbp case 8 reads them in this order.
    zzavi.zzf(obtainParcel, adViewCreator);
    zzavi.zzd(obtainParcel, adSizeParcel);
    zzbi(8, obtainParcel);
  }

  @Override // com.google.android.gms.a00ds.internal.client.zzbq
  public final void zzk(zzbhw nativeAdListener) throws RemoteException {
    Parcel obtainParcel = zza();
    // Sent under code 10, which zzbp turns back into a zzbhw through zzbhv.zzb.
    zzavi.zzf(obtainParcel, nativeAdListener);
    zzbi(10, obtainParcel);
  }

  @Override // com.google.android.gms.a00ds.internal.client.zzbq
  public final void zzl(zzbh adListener) throws RemoteException {
    Parcel obtainParcel = zza();
    // Code 2 matches zzbp case 2, which turns the binder back into a local zzbh or a zzbf proxy.
    zzavi.zzf(obtainParcel, adListener);
    zzbi(2, obtainParcel);
  }

  @Override // com.google.android.gms.a00ds.internal.client.zzbq
  public final void zzm(AdManagerAdViewOptions adManagerAdViewOptions) throws RemoteException {
    Parcel obtainParcel = zza();
    // Written as a parcelable and rebuilt by zzbp case 15 through AdManagerAdViewOptions.CREATOR.
    zzavi.zzd(obtainParcel, adManagerAdViewOptions);
    zzbi(15, obtainParcel);
  }

  @Override // com.google.android.gms.a00ds.internal.client.zzbq
  public final void zzn(zzbmm contentAdParcel) throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.a00ds.internal.client.zzbq
  public final void zzo(zzbfw nativeAdOptionsParcel) throws RemoteException {
    Parcel obtainParcel = zza();
    // Code 6 pairs with zzbp case 6, which rebuilds the zzbfw from zzbfw.CREATOR.
    zzavi.zzd(obtainParcel, nativeAdOptionsParcel);
    zzbi(6, obtainParcel);
  }

  @Override // com.google.android.gms.a00ds.internal.client.zzbq
  public final void zzp(PublisherAdViewOptions publisherAdViewOptions) throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.a00ds.internal.client.zzbq
  public final void zzq(zzcf adManagerCreator) throws RemoteException {
    throw null;
  }
}
