/*
 * Proxy for zzcb that forwards zzc to a remote binder as transaction code 1. zzbt.zzbK builds this
 * proxy for code 8 when the callback binder is not local. The two strings are written in argument
 * order, and the receiver must read them in that order.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavg;

public final class zzbz extends zzavg
  implements zzcb {
  zzbz(IBinder binder) { super(binder, 
      decrypt_string.decrypt(new int[]{28315, 248, 244, 246, 181, 252, 244, 244, 252,
          247, 254, 181, 250, 245, 255, 233, 244, 242, 255, 181, 252, 246, 232, 181,
          250, 171, 171, 255, 232, 181, 242, 245, 239, 254, 233, 245, 250, 247, 181,
          248, 247, 242, 254, 245, 239, 181, 210, 218, 235, 235, 222, 237, 254, 245,
          239, 215, 242, 232, 239, 254, 245, 254, 233})); }
  
  @Override
  public final void zzc(String first, String second) throws RemoteException {
    Parcel obtainParcel = zza();
    obtainParcel.writeString(first);
    obtainParcel.writeString(second);
    // Sent through zzbi, so no reply is read and zzc returns as soon as the transaction is sent.
    zzbi(1, obtainParcel);
  }
}
