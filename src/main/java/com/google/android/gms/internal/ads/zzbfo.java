/*
 * Singleton zzcbp that turns a raw IBinder into a zzbfq proxy, and zzbfp passes zza to zzcbr.zzb
 * as this converter. A null input gives null. A local interface that is already a zzbfq is
 * returned as it is. In every other case a new zzbfq wraps the binder.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.common.decrypt_string;

public final class zzbfo implements zzcbp {
   public static final zzbfo zza = new zzbfo();

   private zzbfo() {
   }

   @Override
   public final Object zza(Object binder) {
      zzbfq proxy;
      // A null binder maps to null instead of failing on the IBinder cast below.
      if (binder == null) {
         proxy = null;
      } else {
         IInterface localInterface = ((IBinder)binder).queryLocalInterface(decrypt_string.decrypt(new int[]{19632, 211, 223, 221, 158, 215, 223, 223, 215, 220, 213, 158, 209, 222, 212, 194, 223, 217, 212, 158, 215, 221, 195, 158, 209, 128, 128, 212, 195, 158, 217, 222, 196, 213, 194, 222, 209, 220, 158, 214, 220, 209, 215, 195, 158, 249, 246, 220, 209, 215, 226, 213, 196, 194, 217, 213, 198, 213, 194, 227, 197, 192, 192, 220, 217, 213, 194, 224, 194, 223, 200, 201}));
         // queryLocalInterface returns the in-process object when the binder lives in this
         // process, so no cross-process proxy is needed.
         if (localInterface instanceof zzbfq) {
            proxy = (zzbfq)localInterface;
         } else {
            proxy = new zzbfq((IBinder)binder);
         }
      }

      return proxy;
   }
}
