/*
 * A Runnable posted by zzew.zzaa. It calls zze(1) on the zzbh callback and then zzb(1) on the
 * zzaxm app-open listener, each only if it is set. A RemoteException from either call is logged
 * and not thrown.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzcbn;

final class zzev implements Runnable {
   final zzew zza;

   zzev(zzew client) {
      this.zza = client;
   }

   @Override
   public final void run() {
      // Both targets are read through zzew's static accessors at run time, not when the Runnable
      // was made.
      zzew client = this.zza;
      if(zzew.zzb(client) != null) {
         try {
            zzew.zzb(client).zze(1);
         } catch (RemoteException e) {
            zzcbn.zzk(decrypt_string.decrypt(new int[]{35320, 187, 151, 141, 148, 156, 216, 150, 151, 140, 216, 150, 151, 140, 145, 158, 129, 216, 151, 150, 185, 156, 190, 153, 145, 148, 157, 156, 172, 151, 180, 151, 153, 156, 216, 157, 142, 157, 150, 140, 214}), e);
         }
      }
      // This runs even if the first notify failed, because that exception is caught above.
      if (zzew.zzc(client) != null) {
         try {
            zzew.zzc(client).zzb(1);
         } catch (RemoteException e) {
            zzcbn.zzk("Could not notify the app-open load listener.", e);
         }
      }
   }
}
