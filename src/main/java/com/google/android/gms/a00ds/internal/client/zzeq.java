/*
 * Gets a zzco from a dynamically loaded creator. RemoteCreator loads the creator binder, and
 * getRemoteCreator wraps it as a zzcp. zza then asks that creator for a second binder and wraps it
 * as a zzco. Both steps prefer the object in this process over a proxy. Any remote or loading
 * failure is logged and turned into a null result.
 */
package com.google.android.gms.a00ds.internal.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;
import com.google.android.gms.internal.ads.zzcbn;

public final class zzeq extends RemoteCreator {
   public zzeq() {
      // The decrypted string is handed to RemoteCreator, which uses it when loading the creator
      // binder that getRemoteCreator then wraps.
      super(decrypt_string.decrypt(new int[]{50463, 124, 112, 114, 49, 120, 112, 112, 120, 115, 122, 49, 126, 113, 123, 109, 112, 118, 123, 49, 120, 114, 108, 49, 126, 47, 47, 123, 108, 49, 82, 112, 125, 118, 115, 122, 94, 123, 108, 76, 122, 107, 107, 118, 113, 120, 82, 126, 113, 126, 120, 122, 109, 92, 109, 122, 126, 107, 112, 109, 86, 114, 111, 115}));
   }

   @Override
   protected final Object getRemoteCreator(IBinder binder) {
      zzcp creator;
      // A null binder gives a null creator rather than a proxy around nothing.
      if(binder == null) {
         creator = null;
      } else {
         IInterface localInterface = binder.queryLocalInterface(decrypt_string.decrypt(new int[]{14159, 44, 32, 34, 97, 40, 32, 32, 40, 35, 42, 97, 46, 33, 43, 61, 32, 38, 43, 97, 40, 34, 60, 97, 46, 127, 127, 43, 60, 97, 38, 33, 59, 42, 61, 33, 46, 35, 97, 44, 35, 38, 42, 33, 59, 97, 6, 2, 32, 45, 38, 35, 42, 14, 43, 60, 28, 42, 59, 59, 38, 33, 40, 2, 46, 33, 46, 40, 42, 61, 12, 61, 42, 46, 59, 32, 61}));
         // queryLocalInterface yields the object itself when the binder lives in this process, so
         // no proxy is built; otherwise zzcp wraps the binder.
         if(localInterface instanceof zzcp) {
            creator = (zzcp)localInterface;
         } else {
            creator = new zzcp(binder);
         }
      }

      return creator;
   }

   public final zzco zza(Context context) {
      try {
         IObjectWrapper wrapper = ObjectWrapper.wrap(context);
         // The context crosses the binder as an IObjectWrapper, and the fixed int 234310000 is
         // passed unchanged to zze.
         IBinder binder = ((zzcp)this.getRemoteCreatorInstance(context)).zze(wrapper, 234310000);
         // A null binder from zze means no object is available, and callers get null.
         if(binder == null) {
            return null;
         }

         IInterface localInterface = binder.queryLocalInterface(decrypt_string.decrypt(new int[]{46405, 38, 42, 40, 107, 34, 42, 42, 34, 41, 32, 107, 36, 43, 33, 55, 42, 44, 33, 107, 34, 40, 54, 107, 36, 117, 117, 33, 54, 107, 44, 43, 49, 32, 55, 43, 36, 41, 107, 38, 41, 44, 32, 43, 49, 107, 12, 8, 42, 39, 44, 41, 32, 4, 33, 54, 22, 32, 49, 49, 44, 43, 34, 8, 36, 43, 36, 34, 32, 55}));
         if(localInterface instanceof zzco) {
            return (zzco)localInterface;
         }
         // zzcm is the proxy used when the binder is not a local zzco.
         return new zzcm(binder);
      } catch (RemoteException | RemoteCreator.RemoteCreatorException e) {
         // A failed binder call and a failed creator load are both logged and give null, so
         // callers must check the result.
         zzcbn.zzk(decrypt_string.decrypt(new int[]{58089, 170, 134, 156, 133, 141, 201, 135, 134, 157, 201, 142, 140, 157, 201, 155, 140, 132, 134, 157, 140, 201, 164, 134, 139, 128, 133, 140, 168, 141, 154, 186, 140, 157, 157, 128, 135, 142, 164, 136, 135, 136, 142, 140, 155, 199}), e);
         return null;
      }
   }
}
