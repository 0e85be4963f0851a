/*
 * Proxy that sends a single call through a binder as transaction code 2 and returns the binder
 * found in the reply. Arguments are written in a fixed order, which the receiving side must read
 * in the same order. The reply parcel is recycled once the binder has been read from it.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzavi;
import com.google.android.gms.internal.ads.zzbpr;

public final class zzbv extends zzavg implements IInterface {
  /**
   * The descriptor passed to zzavg must match the one the remote side expects, or the call is
   * rejected on that side.
   */
  zzbv(IBinder binder) { super(binder, decrypt_string
      .decrypt(new int[]{6180, 71, 75, 73, 10, 67, 75, 75, 67, 72, 65, 10, 69, 74, 64,
          86, 75, 77, 64, 10, 67, 73, 87, 10, 69, 20, 20, 64, 87, 10, 77, 74, 80, 65,
          86, 74, 69, 72, 10, 71, 72, 77, 65, 74, 80, 10, 109, 101, 64, 105, 69, 74,
          69, 67, 65, 86, 103, 86, 65, 69, 80, 75, 86})); }
  
  public final IBinder zze(IObjectWrapper serverParcel, zzq adSizeParcel, String str, 
      zzbpr adConfigParcel, int clientVersion, int versionGreater) throws RemoteException {
    // zza supplies the outgoing parcel with the interface header already written.
    Parcel obtainParcel = zza();
    
    zzavi.zzf(obtainParcel, serverParcel);
    
    zzavi.zzd(obtainParcel, adSizeParcel);
    
    obtainParcel.writeString(str);
    
    zzavi.zzf(obtainParcel, adConfigParcel);
    
    // a fixed value is sent here; clientVersion is not used
    obtainParcel.writeInt(234310000);
    // versionGreater is sent as given, right after the fixed value.
    obtainParcel.writeInt(versionGreater);
    
    // zzbh performs the transaction and returns the reply, from which the result is then read.
    Parcel transactForResult = zzbh(2, obtainParcel);
    
    IBinder readStrongBinder = transactForResult.readStrongBinder();
    // Recycled only after the binder has been read, because a recycled parcel must not be read
    // again.
    transactForResult.recycle();
    return readStrongBinder;
  }
}
