/*
 * A zzbm loader that never loads. Its getters return null and zzi returns false. Each load request
 * logs a fixed message and posts a zzer to the handler zzcbg.zza. Later that zzer calls zze(1) on
 * the callback stored on the owning zzeu.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzcbg;
import com.google.android.gms.internal.ads.zzcbn;

final class zzet extends zzbm {
   /**
    * This is the owning zzeu, and zzer reaches the callback through this field.
    */
   final zzeu zza;

   /**
    * The marker is ignored; zzeu passes null.
    */
   zzet(zzeu owner, zzes marker) {
      this.zza = owner;
   }

   @Override
   public final String zze() throws RemoteException {
      return null;
   }

   @Override
   public final String zzf() throws RemoteException {
      return null;
   }

   @Override
   public final void zzg(zzl request) throws RemoteException {
      // This overload delegates to zzh with the number 1, so both load paths behave the same.
      this.zzh(request, 1);
   }

   @Override
   public final void zzh(zzl request, int number) throws RemoteException {
      zzcbn.zzg(decrypt_string.decrypt(new int[]{34313, 93, 97, 96, 122, 41, 104, 121, 121, 41, 96, 122, 41, 124, 122, 96, 103, 110, 41, 104, 41, 101, 96, 110, 97, 125, 126, 108, 96, 110, 97, 125, 41, 127, 108, 123, 122, 96, 102, 103, 41, 102, 111, 41, 125, 97, 108, 41, 78, 102, 102, 110, 101, 108, 41, 68, 102, 107, 96, 101, 108, 41, 72, 109, 122, 41, 90, 77, 66, 41, 125, 97, 104, 125, 41, 123, 108, 120, 124, 96, 123, 108, 122, 41, 125, 97, 108, 41, 101, 104, 125, 108, 122, 125, 41, 78, 102, 102, 110, 101, 108, 41, 89, 101, 104, 112, 41, 122, 108, 123, 127, 96, 106, 108, 122, 41, 125, 102, 41, 107, 108, 41, 96, 103, 122, 125, 104, 101, 101, 108, 109, 37, 41, 107, 124, 125, 41, 78, 102, 102, 110, 101, 108, 41, 89, 101, 104, 112, 41, 122, 108, 123, 127, 96, 106, 108, 122, 41, 96, 122, 41, 108, 96, 125, 97, 108, 123, 41, 100, 96, 122, 122, 96, 103, 110, 41, 102, 123, 41, 102, 124, 125, 41, 102, 111, 41, 109, 104, 125, 108, 39}));
      // Posting means the callback hears the result after zzh returns, on the handler's thread
      // rather than the caller's.
      zzcbg.zza.post(new zzer(this));
   }

   @Override
   public final boolean zzi() throws RemoteException {
      return false;
   }
}
