/*
 * Parameter handler that applies one boolean setting and forwards every other parameter. It reads
 * a decoded key and stores its boolean through zzH on the settings object. When the value is true,
 * it may delete a named database and then calls zzk and zzl on a zzfqz and zzj on a zzfra, plus
 * zzk and zzl on the zzfra if their flags allow. It then removes that key from params, copies the
 * remaining entries into a Bundle and passes the Bundle to zzt.zzn().zzr.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.common.decrypt_string;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class zzcov implements zzcof {
   private final Context zza;
   /**
    * The settings reference is fetched once, when the handler is built, rather than on each call.
    */
   private final com.google.android.gms.a00ds.internal.util.zzg zzb = com.google.android.gms.a00ds.internal.zzt.zzo().zzi();

   public zzcov(Context context) {
      this.zza = context;
   }

   @Override
   public final void zza(Map params) {
      if(!params.isEmpty()) {
         String key = decrypt_string.decrypt(new int[]{62924, 171, 173, 168, 147, 165, 168, 160, 169, 191, 191});
         String value = (String)params.get(key);
         // A missing key skips both the settings update and the cleanup, but the remaining params
         // are still forwarded below.
         if(value != null) {
            com.google.android.gms.a00ds.internal.util.zzg settings = this.zzb;
            boolean enabled = Boolean.parseBoolean(value);
            settings.zzH(enabled);
            if(enabled) {
               Context context = this.zza;
               zzbcu databaseFlag = zzbdc.zzgi;
               // Only the database deletion depends on flag zzgi; the store calls below run
               // whatever its value.
               if(((Boolean)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(databaseFlag)).booleanValue()) {
                  String databaseName = decrypt_string.decrypt(new int[]{3866, 85, 124, 124, 118, 115, 116, 127, 79, 106, 118, 117, 123, 126, 52, 126, 120});
                  context.deleteDatabase(databaseName);
               }

               try {
                  zzfqz firstStore = zzfqz.zzj(context);
                  zzfra secondStore = zzfra.zzi(context);
                  firstStore.zzk();
                  firstStore.zzl();
                  secondStore.zzj();
                  zzbcu firstFlag = zzbdc.zzcN;
                  // zzk and zzl on the second store are each gated by their own flag, zzcN and
                  // zzcO, so either one can run without the other.
                  if(((Boolean)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(firstFlag)).booleanValue()) {
                     secondStore.zzk();
                  }

                  zzbcu secondFlag = zzbdc.zzcO;
                  if(((Boolean)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(secondFlag)).booleanValue()) {
                     secondStore.zzl();
                  }
               } catch (IOException e) {
                  String message = decrypt_string.decrypt(new int[]{62671, 172, 163, 170, 174, 189, 156, 187, 160, 189, 174, 168, 170, 128, 161, 134, 171, 163, 170, 188, 188, 130, 160, 171, 170});
                  com.google.android.gms.a00ds.internal.zzt.zzo().zzw(e, message);
               }
            }
         }

         // Forward the remaining parameters as a bundle.
         params.remove(key);
         // The remove above changes the caller's map in place, and every remaining value must be a
         // String because putString receives a cast.
         Bundle bundle = new Bundle();
         Iterator entries = params.entrySet().iterator();

         while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            bundle.putString((String)entry.getKey(), (String)entry.getValue());
         }

         com.google.android.gms.a00ds.internal.zzt.zzn().zzr(bundle);
      }
   }
}
