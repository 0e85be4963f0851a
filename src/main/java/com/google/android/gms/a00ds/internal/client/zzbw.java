/*
 * Proxy for zzby that forwards zze to a remote binder as transaction code 1. The call carries no
 * arguments beyond the header that zza writes, and it reads no result.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavg;

public final class zzbw extends zzavg
  implements zzby {
  zzbw(IBinder binder) { super(binder, 
      decrypt_string.decrypt(new int[]{24358, 69, 73, 75, 8, 65, 73, 73, 65, 74, 67,
          8, 71, 72, 66, 84, 73, 79, 66, 8, 65, 75, 85, 8, 71, 22, 22, 66, 85, 8, 79,
          72, 82, 67, 84, 72, 71, 74, 8, 69, 74, 79, 67, 72, 82, 8, 111, 103, 66, 107,
          67, 82, 71, 66, 71, 82, 71, 106, 79, 85, 82, 67, 72, 67, 84})); }
  
  @Override
  public final void zze() throws RemoteException {
    Parcel obtainParcel = zza();
    
    // zzbi sends the transaction without handing back a reply to read, so nothing comes back to
    // zze.
    zzbi(1, obtainParcel);
  }
}
