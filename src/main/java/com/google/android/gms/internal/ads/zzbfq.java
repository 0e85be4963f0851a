/*
 * Client-side binder proxy. The constructor hands the binder and a decoded interface descriptor to
 * zzavg. zze writes the payload into a parcel obtained from zzavg.zza and sends it through zzbi.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

public final class zzbfq extends zzavg implements IInterface {
   zzbfq(IBinder binder) {
      super(binder, decrypt_string.decrypt(new int[]{51104, 195, 207, 205, 142, 199, 207, 207, 199, 204, 197, 142, 193, 206, 196, 210, 207, 201, 196, 142, 199, 205, 211, 142, 193, 144, 144, 196, 211, 142, 201, 206, 212, 197, 210, 206, 193, 204, 142, 198, 204, 193, 199, 211, 142, 233, 230, 204, 193, 199, 242, 197, 212, 210, 201, 197, 214, 197, 210, 243, 213, 208, 208, 204, 201, 197, 210, 240, 210, 207, 216, 217}));
   }

   public final void zze(zzbuz payload) throws RemoteException {
      Parcel parcel = this.zza();
      zzavi.zzf(parcel, payload);
      // Transaction code 1 must match the code the remote side dispatches on for this call.
      this.zzbi(1, parcel);
   }
}
