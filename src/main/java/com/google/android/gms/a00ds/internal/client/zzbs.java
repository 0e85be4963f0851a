/*
 * Client-side proxy that turns each supported call into a Binder transaction on a remote object.
 * Each call builds its request parcel with zza(), writes its arguments, and sends it under a fixed
 * integer code. Calls that need no answer go through zzbi; calls that return a value go through
 * zzbh, read the reply parcel and recycle it. Returned binders are wrapped either as a local
 * object or as a new proxy. The proxy keeps no state of its own beyond the binder and descriptor
 * it holds from its base class.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzavi;
import com.google.android.gms.internal.ads.zzaxm;
import com.google.android.gms.internal.ads.zzbea;
import com.google.android.gms.internal.ads.zzbty;
import com.google.android.gms.internal.ads.zzbub;
import com.google.android.gms.internal.ads.zzbww;

public final class zzbs extends zzavg implements zzbu {
  
    /**
     * The descriptor is produced at runtime by decrypt_string and passed to the base class with
     * the binder. The receiving side checks it against its own, so changing it makes every
     * transaction below fail on that side.
     */
    zzbs(IBinder binder) {
        super(binder, decrypt_string.decrypt(new int[]{11835, 88, 84, 86, 21, 92, 84, 84, 92, 87, 94, 21, 90, 85, 95, 73, 84, 82, 95, 21, 92, 86, 72, 21, 90, 11, 11, 95, 72, 21, 82, 85, 79, 94, 73, 85, 90, 87, 21, 88, 87, 82, 94, 85, 79, 21, 114, 122, 95, 118, 90, 85, 90, 92, 94, 73}));
    }
  @Override
  public final void zzF(zzq adSizeParcel)
			throws RemoteException {
		// Argument order in the parcel must match the order in which the remote side reads it.
		// Here that is a single value written with zzd before sending code 13.
		Parcel obtainAndWriteInterfaceToken = zza();
		zzavi.zzd(obtainAndWriteInterfaceToken, adSizeParcel);
		zzbi(13, obtainAndWriteInterfaceToken);
  	}
  
  @Override
  public final void zzR(String str) throws RemoteException {
    throw null;
  }
  
  @Override
  public final void zzL(boolean enabled)
      throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = zza();
    int i = zzavi.zza;
    // Parcels carry no native boolean here, so true goes out as 1 and false as 0. For example,
    // zzL(true) sends the int 1 under code 34.
    obtainAndWriteInterfaceToken.writeInt(enabled ? 1 : 0);
    zzbi(34, obtainAndWriteInterfaceToken);
  }
  
  @Override
  public final void zzab(zzcf listener) throws RemoteException
    {
    throw null;
  }
  
  @Override
  public final String zzs() throws RemoteException {
    throw null;
  }
  
  @Override
  public final void zzN(boolean z)
      throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = zza();
    int i = zzavi.zza;
    obtainAndWriteInterfaceToken.writeInt(z ? 1 : 0);
    zzbi(22, obtainAndWriteInterfaceToken);
  }
   
  @Override
  public final boolean zzaa(zzl adRequest)
       throws RemoteException {
     Parcel obtainAndWriteInterfaceToken = zza();
     zzavi.zzd(obtainAndWriteInterfaceToken, adRequest);
     // zzbh returns the reply parcel, so the result can be read from it. It is recycled only after
     // the boolean is read, because reading a recycled parcel is not allowed.
     Parcel transactAndReadException = zzbh(4, obtainAndWriteInterfaceToken);
     boolean readBoolean = zzavi.zzg(transactAndReadException);
     transactAndReadException.recycle();
     return readBoolean;
   }
   
  @Override
  public final boolean zzZ() throws RemoteException {
    throw null;
  }
  
  @Override
  public final void zzA() throws RemoteException {
    // Nothing is written beyond what zza() puts in the request, so the code number alone tells the
    // remote side which call this is.
    zzbi(11, zza());
  }
  
  @Override
  public final void zzG(zzcb clientCallback) throws RemoteException
    {
    Parcel obtainAndWriteInterfaceToken = zza();
    // Callback objects go through zzf rather than zzd. The remote side gets a binder through which
    // it can call back into this process.
    zzavi.zzf(obtainAndWriteInterfaceToken, clientCallback);
    zzbi(8, obtainAndWriteInterfaceToken);
  }
  
  @Override
  public final String zzr() throws RemoteException {
    // The reply holds just one string, which is read before the parcel is returned to the pool.
    Parcel transactAndReadException = zzbh(31, zza());
    String readString = transactAndReadException.readString();
    transactAndReadException.recycle();
    return readString;
  }
  
  @Override
  public final void zzO(zzbea listener) throws RemoteException {
    throw null;
  }
  
  @Override
  public final zzcb zzj() throws RemoteException
    {
    Parcel transactAndReadException = zzbh(32, zza());
    IBinder readStrongBinder = transactAndReadException.readStrongBinder();
    zzcb adListener;
    // A null binder in the reply means the remote side has no such object set, so null is returned
    // instead of a proxy.
    if (readStrongBinder == null) {
      adListener = null;
    } else {
      // queryLocalInterface returns the object itself when the binder lives in this process, and
      // null otherwise. In the null case the instanceof test fails and a new zzbz proxy is built
      // around the binder. The descriptor passed here must match the one the returned object
      // registered, or a local object would be wrapped needlessly.
      IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{45361, 82, 94, 92, 31, 86, 94, 94, 86, 93, 84, 31, 80, 95, 85, 67, 94, 88, 85, 31, 86, 92, 66, 31, 80, 1, 1, 85, 66, 31, 88, 95, 69, 84, 67, 95, 80, 93, 31, 82, 93, 88, 84, 95, 69, 31, 120, 112, 65, 65, 116, 71, 84, 95, 69, 125, 88, 66, 69, 84, 95, 84, 67}));
      adListener = queryLocalInterface instanceof zzcb ? (zzcb) queryLocalInterface :  new zzbz(readStrongBinder);
    }
    transactAndReadException.recycle();
    return adListener;
  }
  
  @Override
  public final void zzD(zzbh adListener2) throws RemoteException
    {
    Parcel obtainAndWriteInterfaceToken = zza();
    zzavi.zzf(obtainAndWriteInterfaceToken, adListener2);
    zzbi(7, obtainAndWriteInterfaceToken);
  }
  
  @Override
  public final zzq zzg() throws RemoteException {
    Parcel transactAndReadException = zzbh(12, zza());
    // The reply is decoded through zzq.CREATOR, so its layout must match how zzq writes itself on
    // the remote side.
    zzq adSizeParcel = (zzq) zzavi.zza(transactAndReadException, zzq.CREATOR);
    transactAndReadException.recycle();
    return adSizeParcel;
  }
  
  @Override
  public final void zzQ(zzbub handler, String str) throws RemoteException {
    throw null;
  }
  
  @Override
  public final zzbh zzi() throws RemoteException
    {
    Parcel transactAndReadException = zzbh(33, zza());
    IBinder readStrongBinder = transactAndReadException.readStrongBinder();
    zzbh adListener2;
    if (readStrongBinder == null) {
      adListener2 = null;
    } else {
      // This follows the same null check and local-or-proxy choice as zzj, with zzbf as the proxy
      // for a remote zzbh.
      IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{55804, 159, 147, 145, 210, 155, 147, 147, 155, 144, 153, 210, 157, 146, 152, 142, 147, 149, 152, 210, 155, 145, 143, 210, 157, 204, 204, 152, 143, 210, 149, 146, 136, 153, 142, 146, 157, 144, 210, 159, 144, 149, 153, 146, 136, 210, 181, 189, 152, 176, 149, 143, 136, 153, 146, 153, 142}));
      adListener2 = queryLocalInterface instanceof zzbh ? (zzbh) queryLocalInterface : new zzbf(readStrongBinder);
    }
    transactAndReadException.recycle();
    return adListener2;
  }
  
  @Override
  public final IObjectWrapper zzn() throws RemoteException {
    Parcel transactAndReadException = zzbh(1, zza());
    // The remote side replies with a bare binder. IObjectWrapper.Stub.asInterface turns it into a
    // usable wrapper, either local or proxied.
    IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactAndReadException.readStrongBinder());
    transactAndReadException.recycle();
    return asInterface;
  }
  
  @Override
  public final void zzX() throws RemoteException {
    throw null;
  }
  
  @Override
  public final void zzT(String str) throws RemoteException {
    throw null;
  }
  
  @Override
  public final void zzB() throws RemoteException {
    zzbi(6, zza());
  }
  
  @Override
  public final void zzS(zzbww listener) throws RemoteException {
    throw null;
  }
  
  @Override
  public final void zzy(zzl adRequestParcel, zzbk callback) throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = zza();
    // The request is written first and the callback second, in the order the remote side unpacks
    // code 43. Swapping these two lines would break the call.
    zzavi.zzd(obtainAndWriteInterfaceToken, adRequestParcel);
    zzavi.zzf(obtainAndWriteInterfaceToken, callback);
    zzbi(43, obtainAndWriteInterfaceToken);
  }
  
  @Override
  public final void zzC(zzbe adClickListener) throws RemoteException
    {
    Parcel obtainAndWriteInterfaceToken = zza();
    zzavi.zzf(obtainAndWriteInterfaceToken, adClickListener);
    zzbi(20, obtainAndWriteInterfaceToken);
  }
  
  @Override
  public final void zzW(IObjectWrapper iObjectWrapper) throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = zza();
    zzavi.zzf(obtainAndWriteInterfaceToken, iObjectWrapper);
    zzbi(44, obtainAndWriteInterfaceToken);
  }
  
  @Override
  public final void zzU(zzfl videoOptions) throws RemoteException
    {
    Parcel obtainAndWriteInterfaceToken = zza();
    // zzd is used in this class for parcelable request and option objects such as zzq, zzl, zzfl
    // and zzw. zzf is used for callback objects.
    zzavi.zzd(obtainAndWriteInterfaceToken, videoOptions);
    zzbi(29, obtainAndWriteInterfaceToken);
  }
  
  @Override
  public final void zzP(zzdg adMetadataListener) throws RemoteException
    {
    Parcel obtainAndWriteInterfaceToken = zza();
    zzavi.zzf(obtainAndWriteInterfaceToken, adMetadataListener);
    // Only the listener's binder crosses the process boundary, so the remote side reaches it again
    // by calls back through that binder.
    zzbi(42, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void zzH(zzaxm listener) throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = zza();
    zzavi.zzf(obtainAndWriteInterfaceToken, listener);
    zzbi(40, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void zzK(zzdu options) throws RemoteException {
    throw null;
  }
  
  @Override
  public final void zzM(zzbty listener) throws RemoteException {
    throw null;
  }
  
  @Override
  public final void zzz() throws RemoteException {
    zzbi(5, zza());
  }
  
  @Override
  public final void zzx() throws RemoteException {
    zzbi(2, zza());
  }
  
  @Override
  public final String zzt() throws RemoteException {
    throw null;
  }

@Override
public final void zzI(zzw singleIntParcel) throws RemoteException {
	  Parcel obtainAndWriteInterfaceToken = zza();
      zzavi.zzd(obtainAndWriteInterfaceToken, singleIntParcel );
      zzbi(39, obtainAndWriteInterfaceToken);
}

@Override
public final boolean zzY() throws RemoteException {
  // The boolean comes back in the reply and is read through zzavi.zzg, the same way zzaa reads its
  // result.
  Parcel transactAndReadException = zzbh(23, zza());
  boolean readBoolean = zzavi.zzg(transactAndReadException);
  transactAndReadException.recycle();
  return readBoolean;
}

@Override
public final void zzE(zzby paramAdListener)
    throws RemoteException
  {
    throw null;
  }

@Override
public final void zzJ(zzci paramListener)
    throws RemoteException
  {
    // This follows the same pattern as the other listener setters: one callback written with zzf,
    // sent with no reply under code 45.
    Parcel localParcel = zza();
    zzavi.zzf(localParcel, paramListener);
    zzbi(45, localParcel);
  }

@Override
public final Bundle zzd()
    throws RemoteException
  {
    throw null;
  }

@Override
public final zzdn zzk()
    throws RemoteException
  {
    Parcel localParcel = zzbh(41, zza());
    IBinder readStrongBinder = localParcel.readStrongBinder();
    zzdn localResult;
    // The reply may carry no binder, so null is returned rather than a proxy around nothing.
    if (readStrongBinder == null) {
      localResult = null;
    } else {
      IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{56115, 80, 92, 94, 29, 84, 92, 92, 84, 95, 86, 29, 82, 93, 87, 65, 92, 90, 87, 29, 84, 94, 64, 29, 82, 3, 3, 87, 64, 29, 90, 93, 71, 86, 65, 93, 82, 95, 29, 80, 95, 90, 86, 93, 71, 29, 122, 97, 86, 64, 67, 92, 93, 64, 86, 122, 93, 85, 92}));
      // A zzdn found in this process is used directly; otherwise a zzdl proxy wraps the remote
      // binder.
      localResult = queryLocalInterface instanceof zzdn ? (zzdn) queryLocalInterface : new zzdl(readStrongBinder);
    }
    localParcel.recycle();
    return localResult;
  }

@Override
public final zzdq zzl()
    throws RemoteException
  {
    Parcel localParcel = zzbh(26, zza());
    IBinder readStrongBinder = localParcel.readStrongBinder();
    zzdq localResult;
    if (readStrongBinder == null) {
      localResult = null;
    } else {
      // This makes the same local-or-proxy choice as zzk, here for zzdq with zzdo as the proxy,
      // after code 26 returns a binder.
      IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{691, 208, 220, 222, 157, 212, 220, 220, 212, 223, 214, 157, 210, 221, 215, 193, 220, 218, 215, 157, 212, 222, 192, 157, 210, 131, 131, 215, 192, 157, 218, 221, 199, 214, 193, 221, 210, 223, 157, 208, 223, 218, 214, 221, 199, 157, 250, 229, 218, 215, 214, 220, 240, 220, 221, 199, 193, 220, 223, 223, 214, 193}));
      localResult = queryLocalInterface instanceof zzdq ? (zzdq) queryLocalInterface : new zzdo(readStrongBinder);
    }
    localParcel.recycle();
    return localResult;
  }

}
