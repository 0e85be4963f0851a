/*
 * Client-side Binder proxy for zzbn. zzg and zzh write a zzl parcel and send codes 1 and 5 with no
 * reply, and zzh also writes an int after that parcel. zzi sends code 3 and reads a boolean from
 * the reply. zzbo.zze builds this proxy when the binder it receives has no local zzbn behind it.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzavi;

public final class zzbl extends zzavg implements zzbn {
  zzbl(IBinder iBinder) {
    // The descriptor passed to the base class is produced at run time by decrypt_string.decrypt.
    super(iBinder, decrypt_string.decrypt(new int[]{55622, 37, 41, 43, 104, 33, 41, 41, 33, 42, 35, 104, 39, 40, 34, 52, 41, 47, 34, 104, 33, 43, 53, 104, 39, 118, 118, 34, 53, 104, 47, 40, 50, 35, 52, 40, 39, 42, 104, 37, 42, 47, 35, 40, 50, 104, 15, 7, 34, 10, 41, 39, 34, 35, 52}));
  }

  @Override // com.google.android.gms.a00ds.internal.client.zzbn
  public final void zzg(zzl adRequestParcel) throws RemoteException {
    Parcel obtainParcel = zza();
    zzavi.zzd(obtainParcel, adRequestParcel);
    zzbi(1, obtainParcel);
  }

  @Override // com.google.android.gms.a00ds.internal.client.zzbn
  public final void zzh(zzl adRequestParcel, int i) throws RemoteException {
    // The int is written after the zzl parcel, so the receiving side has to read them back in that
    // same order.
    Parcel obtainParcel = zza();
    zzavi.zzd(obtainParcel, adRequestParcel);
    obtainParcel.writeInt(i);
    zzbi(5, obtainParcel);
  }

  @Override // com.google.android.gms.a00ds.internal.client.zzbn
  public final boolean zzi() throws RemoteException {
    // The reply comes from the inherited zzbh and is recycled once the boolean has been read, so
    // it must not be touched afterward.
    Parcel transactForResult = zzbh(3, zza());
    boolean readBoolean = zzavi.zzg(transactForResult);
    transactForResult.recycle();
    return readBoolean;
  }

  @Override // com.google.android.gms.a00ds.internal.client.zzbn
  public final String zze() throws RemoteException {
    throw null;
  }

  @Override // com.google.android.gms.a00ds.internal.client.zzbn
  public final String zzf() throws RemoteException {
    throw null;
  }
}
