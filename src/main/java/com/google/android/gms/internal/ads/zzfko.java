/*
 * Fills a seven-entry static int table once at class load, after calling zzgwl.zza(), putting the
 * values 1 through 7 at fixed indices. The zzfkp and zzfkq constructors accept a zzfko but ignore
 * it.
 */
package com.google.android.gms.internal.ads;

final class zzfko {
   static final int[] zza;

   static {
      zzgwl.zza();
      zza = new int[7];
      zza[3] = 1;

      try {
         zza[4] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         zza[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         zza[5] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         zza[6] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         zza[0] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         zza[1] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
