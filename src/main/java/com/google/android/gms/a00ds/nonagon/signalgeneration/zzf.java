/*
 * Helpers for building request signals. zza maps a non-empty string to a short code when it equals
 * one of nine constants, and otherwise returns it unchanged. zzb reads one string from a request's
 * extras bundle, with a fixed fallback. zzc checks a flag, then hands zzd to an executor; zzd
 * merges a label and pairs into a map and passes the map to the reporter. zze sorts an info object
 * into one of five numeric kinds.
 */
package com.google.android.gms.a00ds.nonagon.signalgeneration;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.a00ds.internal.client.zzl;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzcca;
import com.google.android.gms.internal.ads.zzdtk;
import com.google.android.gms.internal.ads.zzdtu;
import com.google.android.gms.internal.ads.zzfeq;

import java.util.Map;

public final class zzf {
   /**
    * An empty or null input returns a fixed constant. Otherwise the hashCode switch narrows the
    * input to one candidate, and equals confirms it, because different strings can share a hash.
    * The resulting index picks one of nine short replacements.
    */
   public static String zza(String value) {
      if (TextUtils.isEmpty(value)) {
         return decrypt_string.decrypt(new int[]{55261, 168, 179, 174, 173, 184, 190, 180, 187, 180, 184, 185});
      } else {
         // -1 means no match, so the second switch falls through to default and returns the input
         // as given.
         byte index = -1;
         switch (value.hashCode()) {
            case 1743582862:
               if (value.equals(decrypt_string.decrypt(new int[]{13238, 196, 211, 199, 195, 211, 197, 194, 211, 196, 233, 194, 207, 198, 211, 233, 134}))) {
                  index = 0;
               }
               break;
            case 1743582863:
               if (value.equals(decrypt_string.decrypt(new int[]{46199, 5, 18, 6, 2, 18, 4, 3, 18, 5, 40, 3, 14, 7, 18, 40, 70}))) {
                  index = 1;
               }
               break;
            case 1743582864:
               if (value.equals(decrypt_string.decrypt(new int[]{19470, 124, 107, 127, 123, 107, 125, 122, 107, 124, 81, 122, 119, 126, 107, 81, 60}))) {
                  index = 2;
               }
               break;
            case 1743582865:
               if (value.equals(decrypt_string.decrypt(new int[]{64039, 85, 66, 86, 82, 66, 84, 83, 66, 85, 120, 83, 94, 87, 66, 120, 20}))) {
                  index = 3;
               }
               break;
            case 1743582866:
               if (value.equals(decrypt_string.decrypt(new int[]{56554, 152, 143, 155, 159, 143, 153, 158, 143, 152, 181, 158, 147, 154, 143, 181, 222}))) {
                  index = 4;
               }
               break;
            case 1743582867:
               if (value.equals(decrypt_string.decrypt(new int[]{30914, 176, 167, 179, 183, 167, 177, 182, 167, 176, 157, 182, 187, 178, 167, 157, 247}))) {
                  index = 5;
               }
               break;
            case 1743582868:
               if (value.equals(decrypt_string.decrypt(new int[]{56330, 120, 111, 123, 127, 111, 121, 126, 111, 120, 85, 126, 115, 122, 111, 85, 60}))) {
                  index = 6;
               }
               break;
            case 1743582869:
               if (value.equals(decrypt_string.decrypt(new int[]{4671, 77, 90, 78, 74, 90, 76, 75, 90, 77, 96, 75, 70, 79, 90, 96, 8}))) {
                  index = 7;
               }
               break;
            case 1743582870:
               if (value.equals(decrypt_string.decrypt(new int[]{18579, 225, 246, 226, 230, 246, 224, 231, 246, 225, 204, 231, 234, 227, 246, 204, 171}))) {
                  index = 8;
               }
         }

         switch (index) {
            case 0:
               return decrypt_string.decrypt(new int[]{40205, 61});
            case 1:
               return decrypt_string.decrypt(new int[]{56308, 197});
            case 2:
               return decrypt_string.decrypt(new int[]{40668, 238});
            case 3:
               return decrypt_string.decrypt(new int[]{55334, 21});
            case 4:
               return decrypt_string.decrypt(new int[]{20977, 197});
            case 5:
               return decrypt_string.decrypt(new int[]{52431, 250});
            case 6:
               return decrypt_string.decrypt(new int[]{8668, 234});
            case 7:
               return decrypt_string.decrypt(new int[]{17960, 31});
            case 8:
               return decrypt_string.decrypt(new int[]{59498, 82});
            default:
               return value;
         }
      }
   }

   /**
    * A null request or null extras gives the fixed fallback. If the bundle is present but lacks
    * the key, getString returns null, so callers can still receive null.
    */
   public static String zzb(zzl request) {
      if (request != null) {
         Bundle extras = request.zzc;
         if (extras != null) {
            return extras.getString(decrypt_string.decrypt(new int[]{44761, 168, 172, 188, 171, 160, 134, 176, 183, 191, 182, 134, 173, 160, 169, 188}));
         }
      }

      return decrypt_string.decrypt(new int[]{33656, 13, 22, 11, 8, 29, 27, 17, 30, 17, 29, 28});
   }

   /**
    * Nothing happens unless the boolean flag read through zzba.zzc() is true. Otherwise the work
    * goes to the zzcca.zza executor rather than running inline.
    */
   public static void zzc(zzdtu reporter, zzdtk eventParams, String label, Pair... pairs) {
      if (!((Boolean)zzba.zzc().zza(zzbdc.zzgZ)).booleanValue()) {
         return;
      } else {
         zzcca.zza.execute(() -> zzd(reporter, eventParams, label, pairs));
      }
   }

   /**
    * Starts from eventParams' map when one is given, else from the reporter's own map, and hands
    * the filled map to reporter.zzf. Each pair's elements are cast to String, so a non-String
    * element throws ClassCastException.
    */
   static void zzd(zzdtu reporter, zzdtk eventParams, String label, Pair... pairs) {
      Map map;
      if (eventParams == null) {
         map = reporter.zzc();
      } else {
         map = eventParams.zza();
      }
      // The label goes in first, so a pair with the same key overwrites it. Later pairs likewise
      // overwrite earlier ones.
      zzf(map, decrypt_string.decrypt(new int[]{37932, 77, 79, 88, 69, 67, 66}), label);
      for (Pair pair : pairs) {
         zzf(map, (String) pair.first, (String) pair.second);
      }
      reporter.zzf(map);
   }

   /**
    * The order of checks matters: zzq wins and gives 2 whatever zzs and zzx hold. After that, both
    * null gives 1, both set gives 5, and only zzs set gives 3, else 4. For example, zzq false, zzs
    * set and zzx null gives 3.
    */
   public static int zze(zzfeq info) {
      if (info.zzq) {
         return 2;
      } else if (info.zzd.zzs == null && info.zzd.zzx == null) {
         return 1;
      } else if (info.zzd.zzs != null && info.zzd.zzx != null) {
         return 5;
      } else {
         return info.zzd.zzs != null ? 3 : 4;
      }
   }

   /**
    * Skips any entry whose key or value is null or empty, so this path never puts empty strings
    * into the map.
    */
   private static void zzf(Map map, String key, String value) {
      if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
         map.put(key, value);
      }
   }
}
