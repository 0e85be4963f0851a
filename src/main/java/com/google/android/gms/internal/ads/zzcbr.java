/*
 * Loads a fixed Dynamite module, preferring the remote copy, and either returns its context or
 * creates an instance of a named class from it. Every call loads the module again through zzc. Any
 * exception raised while loading, instantiating or transforming comes out wrapped in zzcbq.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.common.decrypt_string;
import com.google.android.gms.dynamite.DynamiteModule;

public final class zzcbr {
   public static Context zza(Context context) throws zzcbq {
      return zzc(context).getModuleContext();
   }

   /**
    * The IBinder returned by instantiate goes through transform, and exceptions from the transform
    * are wrapped in zzcbq too.
    */
   public static Object zzb(Context context, String className, zzcbp transform) throws zzcbq {
      try {
         return transform.zza(zzc(context).instantiate(className));
      } catch (Exception e) {
         throw new zzcbq(e);
      }
   }

   private static DynamiteModule zzc(Context context) throws zzcbq {
      DynamiteModule.VersionPolicy policy = DynamiteModule.PREFER_REMOTE;
      String moduleName = decrypt_string.decrypt(new int[]{19070, 29, 17, 19, 80, 25, 17, 17, 25, 18, 27, 80, 31, 16, 26, 12, 17, 23, 26, 80, 25, 19, 13, 80, 31, 78, 78, 26, 13, 80, 26, 7, 16, 31, 19, 23, 10, 27});

      try {
         return DynamiteModule.load(context, policy, moduleName);
      } catch (Exception e) {
         throw new zzcbq(e);
      }
   }
}
