/*
 * Delivers a zzbuz payload to a remote service in three steps. First, zzcbr.zzb resolves a binder
 * by the decoded name, using the context stored at construction. Next, zzbfo.zza converts that
 * binder into a zzbfq. Finally, zzbfq.zze sends the payload. Both failure types are only logged
 * through zzcbn.zzj and never rethrown, so callers get no signal that delivery failed.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.common.decrypt_string;

public final class zzbfp {
   private final Context zza;

   public zzbfp(Context context) {
      this.zza = context;
   }

   public final void zza(zzbuz payload) {
      Context context = this.zza;
      String name = decrypt_string.decrypt(new int[]{23327, 124, 112, 114, 49, 120, 112, 112, 120, 115, 122, 49, 126, 113, 123, 109, 112, 118, 123, 49, 120, 114, 108, 49, 126, 47, 47, 123, 108, 49, 121, 115, 126, 120, 108, 49, 89, 115, 126, 120, 77, 122, 107, 109, 118, 122, 105, 122, 109, 76, 106, 111, 111, 115, 118, 122, 109, 79, 109, 112, 103, 102});
      // The cast to zzbfq matches the converter, because zzbfo.zza yields either a zzbfq or null.
      try {
         ((zzbfq)zzcbr.zzb(context, name, zzbfo.zza)).zze(payload);
      } catch (zzcbq e) {
         // A zzcbq raised while resolving the binder is logged with its message appended;
         // String.valueOf turns a null message into the text "null".
         zzcbn.zzj(decrypt_string.decrypt(new int[]{61700, 71, 107, 113, 104, 96, 36, 106, 107, 112, 36, 104, 107, 101, 96, 36, 103, 107, 105, 42, 99, 107, 107, 99, 104, 97, 42, 101, 106, 96, 118, 107, 109, 96, 42, 99, 105, 119, 42, 101, 52, 52, 96, 119, 42, 98, 104, 101, 99, 119, 42, 66, 104, 101, 99, 86, 97, 112, 118, 109, 97, 114, 97, 118, 87, 113, 116, 116, 104, 109, 97, 118, 84, 118, 107, 124, 125, 62}).concat(String.valueOf(e.getMessage())));
      } catch (RemoteException e) {
         // A RemoteException from the binder transaction itself is logged the same way, with its
         // message appended.
         zzcbn.zzj(decrypt_string.decrypt(new int[]{59539, 214, 225, 225, 252, 225, 179, 240, 242, 255, 255, 250, 253, 244, 179, 224, 246, 231, 213, 255, 242, 244, 224, 210, 240, 240, 246, 224, 224, 246, 247, 209, 246, 245, 252, 225, 246, 218, 253, 250, 231, 250, 242, 255, 250, 233, 246, 247, 223, 250, 224, 231, 246, 253, 246, 225, 169, 179}).concat(String.valueOf(e.getMessage())));
      }
   }
}
