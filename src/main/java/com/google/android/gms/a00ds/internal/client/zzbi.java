/*
 * Client-side Binder proxy for the zzbk interface. Each call packs its arguments into a parcel
 * from the inherited zza() and sends it with the inherited zzbi under a fixed transaction code: 2
 * for zzb and 1 for zzc. No reply is read back.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzavi;

public final class zzbi extends zzavg implements zzbk {
  /**
   * Wraps the given remote binder. The descriptor string handed to the base class is computed at
   * run time by decrypt_string.decrypt.
   */
  zzbi(IBinder iBinder) {
    super(iBinder, decrypt_string.decrypt(new int[]{11159, 244, 248, 250, 185, 240, 248, 248, 240, 251, 242, 185, 246, 249, 243, 229, 248, 254, 243, 185, 240, 250, 228, 185, 246, 167, 167, 243, 228, 185, 254, 249, 227, 242, 229, 249, 246, 251, 185, 244, 251, 254, 242, 249, 227, 185, 222, 214, 243, 219, 248, 246, 243, 212, 246, 251, 251, 245, 246, 244, 252}));
  }

  @Override // com.google.android.gms.a00ds.internal.client.zzbk
  public final void zzb(zze adConfigParcel) throws RemoteException {
    Parcel obtainParcel = zza();
    zzavi.zzd(obtainParcel, adConfigParcel);
    zzbi(2, obtainParcel);
  }

  @Override // com.google.android.gms.a00ds.internal.client.zzbk
  public final void zzc() throws RemoteException {
    zzbi(1, zza());
  }
}
