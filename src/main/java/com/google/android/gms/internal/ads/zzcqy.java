/*
 * Reports an ad event with a timestamp and a reason code. When flag zziv is on, it builds a zzfjd
 * event named by the action string and sends it to the zzfje sink. Otherwise it builds a zzdto
 * ping from zzdtp, adds the action as a parameter, and sends it with zzg(). Both paths tag the
 * request with zzc.zzb.zzb and add the same time, type and reason fields.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzcqy {
   private final zzfje zza;
   private final zzdtp zzb;
   private final zzfeh zzc;

   public zzcqy(zzdtp pingClient, zzfeh requestInfo, zzfje eventSink) {
      this.zza = eventSink;
      this.zzb = pingClient;
      this.zzc = requestInfo;
   }

   /**
    * Maps a 1-based reason to one of five codes; subtracting 1 turns reason 3 into case 2. Zero,
    * negatives and values above 5 all take the default code.
    */
   private static String zzb(int reason) {
      switch(reason - 1) {
      case 0:
         return decrypt_string.decrypt(new int[]{12116, 60});
      case 1:
         return decrypt_string.decrypt(new int[]{9450, 136, 136});
      case 2:
         return decrypt_string.decrypt(new int[]{23625, 42, 42});
      case 3:
         return decrypt_string.decrypt(new int[]{58970, 57, 56});
      case 4:
         return decrypt_string.decrypt(new int[]{12778, 139, 137});
      default:
         return decrypt_string.decrypt(new int[]{15594, 159});
      }
   }

   public final void zza(long timestamp, int reason) {
      zzbcu flag = zzbdc.zziv;
      boolean flagEnabled = (Boolean)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag);
      // All keys are decoded before the flag check because both branches use them.
      String reasonKey = decrypt_string.decrypt(new int[]{52627, 242, 240, 225});
      String typeValue = decrypt_string.decrypt(new int[]{31324, 61, 44, 44, 3, 51, 44, 57, 50, 3, 61, 56});
      String typeKey = decrypt_string.decrypt(new int[]{36080, 145, 148, 175, 150, 159, 130, 157, 145, 132});
      String timeKey = decrypt_string.decrypt(new int[]{18450, 97, 122, 125, 101, 77, 102, 123, 127, 119});
      String action = decrypt_string.decrypt(new int[]{48231, 6, 3, 56, 4, 11, 8, 20, 2, 3});
      if (flagEnabled) {
         // In this path the action is the event's name, while the ping path sends it as a separate
         // parameter.
         zzfjd event = zzfjd.zzb(action);
         event.zzg(this.zzc.zzb.zzb);
         // The timestamp is sent as its decimal string, so 1500L becomes "1500".
         event.zza(timeKey, String.valueOf(timestamp));
         event.zza(typeKey, typeValue);
         event.zza(reasonKey, zzb(reason));
         this.zza.zzb(event);
      } else {
         zzdto ping = this.zzb.zza();
         ping.zze(this.zzc.zzb.zzb);
         ping.zzb(decrypt_string.decrypt(new int[]{36716, 13, 15, 24, 5, 3, 2}), action);
         ping.zzb(timeKey, String.valueOf(timestamp));
         ping.zzb(typeKey, typeValue);
         ping.zzb(reasonKey, zzb(reason));
         // Nothing is sent until zzg() is called, so every parameter must be added before it.
         ping.zzg();
      }

   }
}
