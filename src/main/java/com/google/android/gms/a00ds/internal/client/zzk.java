/*
 * Creates the remote ad-manager client that later ad loading talks to over Binder, and adapts any
 * returned binder to the local zzbu type. The RemoteCreator base turns a creator binder into a
 * zzbv through getRemoteCreator. zza then asks for a client binder from either that creator or one
 * loaded straight from a dynamite module when a flag is on, and wraps the result as zzbu. Caught
 * failures are logged and yield null, so callers must handle a null client.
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
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbpr;
import com.google.android.gms.internal.ads.zzbus;
import com.google.android.gms.internal.ads.zzbuu;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzcbq;
import com.google.android.gms.internal.ads.zzcbr;

public final class zzk extends RemoteCreator {
   /**
    * Set only after a failed module load, to the reporter that records the error; each later
    * failure overwrites it.
    */
   private zzbuu zza;

   public zzk() {
      super(decrypt_string.decrypt(new int[]{56547, 128, 140, 142, 205, 132, 140, 140, 132, 143, 134, 205, 130, 141, 135, 145, 140, 138, 135, 205, 132, 142, 144, 205, 130, 211, 211, 135, 144, 205, 162, 135, 174, 130, 141, 130, 132, 134, 145, 160, 145, 134, 130, 151, 140, 145, 170, 142, 147, 143}));
   }

   @Override
   protected final Object getRemoteCreator(IBinder binder) {
      zzbv creator;
      // A null binder gives a null creator; a binder from this process hands back its own zzbv,
      // otherwise a zzbv proxy is built around the remote binder.
      if (binder == null) {
         creator = null;
      } else {
         IInterface localInterface = binder.queryLocalInterface(decrypt_string.decrypt(new int[]{34157, 14, 2, 0, 67, 10, 2, 2, 10, 1, 8, 67, 12, 3, 9, 31, 2, 4, 9, 67, 10, 0, 30, 67, 12, 93, 93, 9, 30, 67, 4, 3, 25, 8, 31, 3, 12, 1, 67, 14, 1, 4, 8, 3, 25, 67, 36, 44, 9, 32, 12, 3, 12, 10, 8, 31, 46, 31, 8, 12, 25, 2, 31}));
         if (localInterface instanceof zzbv) {
            creator = (zzbv)localInterface;
         } else {
            creator = new zzbv(binder);
         }
      }

      return creator;
   }

   public final zzbu zza(Context context, zzq adSize, String name, zzbpr adapter, int format) {
      // Flag values must be initialized for this context before the flag lookup on the next lines.
      zzbdc.zza(context);
      zzbcu flag = zzbdc.zzjX;
      // True selects the direct module path, false the RemoteCreator path below.
      boolean useModule = (Boolean)zzba.zzc().zza(flag);
      String descriptor = decrypt_string.decrypt(new int[]{23810, 97, 109, 111, 44, 101, 109, 109, 101, 110, 103, 44, 99, 108, 102, 112, 109, 107, 102, 44, 101, 111, 113, 44, 99, 50, 50, 102, 113, 44, 107, 108, 118, 103, 112, 108, 99, 110, 44, 97, 110, 107, 103, 108, 118, 44, 75, 67, 102, 79, 99, 108, 99, 101, 103, 112});
      zzbu result = null;
      if (useModule) {
         // Load the client directly from the dynamite module; failures are reported and null is returned.
         Exception error;
         try {
            IObjectWrapper wrapper = ObjectWrapper.wrap(context);
            String moduleClass = decrypt_string.decrypt(new int[]{26803, 208, 220, 222, 157, 212, 220, 220, 212, 223, 214, 157, 210, 221, 215, 193, 220, 218, 215, 157, 212, 222, 192, 157, 210, 131, 131, 215, 192, 157, 240, 219, 218, 222, 214, 193, 210, 242, 215, 254, 210, 221, 210, 212, 214, 193, 240, 193, 214, 210, 199, 220, 193, 250, 222, 195, 223});
            // The same fixed int is passed here and on the other path; a null binder from the
            // creator means no client, and null is returned.
            IBinder binder = ((zzbv)zzcbr.zzb(context, moduleClass, zzj.zza)).zze(wrapper, adSize, name, adapter, 234310000, format);
            if (binder == null) {
               return result;
            }

            // A same-process binder is returned as its local zzbu; otherwise a zzbs proxy wraps
            // the remote binder.
            IInterface localInterface = binder.queryLocalInterface(descriptor);
            if (localInterface instanceof zzbu) {
               return (zzbu)localInterface;
            } else {
               return new zzbs(binder);
            }
         } catch (zzcbq | RemoteException | NullPointerException e) {
            error = e;
         }

         // Only reached after a caught exception, because every successful outcome of the try
         // returns early, so error is always assigned here.
         this.zza = zzbus.zza(context);
         this.zza.zzf(error, decrypt_string.decrypt(new int[]{24619, 106, 79, 102, 74, 69, 74, 76, 78, 89, 104, 89, 78, 74, 95, 68, 89, 5, 69, 78, 92, 106, 79, 102, 74, 69, 74, 76, 78, 89, 105, 82, 111, 82, 69, 74, 70, 66, 95, 78, 103, 68, 74, 79, 78, 89}));
         zzcbn.zzl(decrypt_string.decrypt(new int[]{63923, 144, 131, 131, 132, 147, 240, 220, 198, 223, 215, 147, 221, 220, 199, 147, 208, 210, 223, 223, 147, 193, 214, 222, 220, 199, 214, 147, 222, 214, 199, 219, 220, 215, 157}), error);
      } else {
         try {
            // getRemoteCreatorInstance throws RemoteCreatorException when the creator cannot be
            // obtained; that and a RemoteException are both logged and give null.
            IBinder binder = ((zzbv)this.getRemoteCreatorInstance(context)).zze(ObjectWrapper.wrap(context), adSize, name, adapter, 234310000, format);
            if (binder == null) {
               return null;
            }

            IInterface localInterface = binder.queryLocalInterface(descriptor);
            if (localInterface instanceof zzbu) {
               return (zzbu)localInterface;
            }

            return new zzbs(binder);
         } catch (RemoteException | RemoteCreator.RemoteCreatorException e) {
            zzcbn.zzf(decrypt_string.decrypt(new int[]{38499, 32, 12, 22, 15, 7, 67, 13, 12, 23, 67, 0, 17, 6, 2, 23, 6, 67, 17, 6, 14, 12, 23, 6, 67, 34, 7, 46, 2, 13, 2, 4, 6, 17, 77}), e);
            return null;
         }
      }

      // Reached only from the module path after a caught failure, while result is still null.
      return result;
   }
}
