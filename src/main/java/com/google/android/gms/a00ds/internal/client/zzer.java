/*
 * A Runnable that calls zze(1) on the zzbh callback held by the zzeu behind its zzet loader. It
 * does nothing when no callback is set, and it logs a RemoteException rather than throwing it.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzcbn;

final class zzer implements Runnable {
   final zzet zza;

   zzer(zzet loader) {
      this.zza = loader;
   }

   @Override
   public final void run() {
      zzeu owner = this.zza.zza;
      // The callback is read when run is called, so one set by zzl after posting is still used.
      if(zzeu.zzb(owner) != null) {
         try {
            zzeu.zzb(owner).zze(1);
         } catch (RemoteException e) {
            zzcbn.zzk(decrypt_string.decrypt(new int[]{37659, 88, 116, 110, 119, 127, 59, 117, 116, 111, 59, 117, 116, 111, 114, 125, 98, 59, 116, 117, 90, 127, 93, 122, 114, 119, 126, 127, 79, 116, 87, 116, 122, 127, 59, 126, 109, 126, 117, 111, 53}), e);
         }
      }

   }
}
