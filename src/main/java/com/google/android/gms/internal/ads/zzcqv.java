/*
 * Tracks a view's state and pushes it as JSON to a zzcgv web view. zzbu receives each zzavp update
 * and records focus and the clock's elapsed time in one shared zzcqk. While pushing is enabled, it
 * serializes that object with zzcqh and posts the call on the executor. zzb enables pushing and
 * sends at once, and zza disables it; zze forces the recorded focus to false, and zzf sets the
 * target view, without which nothing is posted.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.android.gms.common.util.Clock;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzcqv implements zzavq {
   private zzcgv zza;
   private final Executor zzb;
   private final zzcqh zzc;
   /**
    * Push switch: false until zzb, cleared by zza; while false, updates are only recorded.
    */
   private boolean zze = false;
   /**
    * One state object reused for every update: zzbu overwrites its fields and zzg serializes the
    * latest values.
    */
   private final zzcqk zzg = new zzcqk();
   private final Clock zzd;
   /**
    * When true, zzbu records focus as false whatever the update says.
    */
   private boolean zzf = false;

   public zzcqv(Executor executor, zzcqh jsonBuilder, Clock clock) {
      this.zzb = executor;
      this.zzc = jsonBuilder;
      this.zzd = clock;
   }

   // Serializes the current state and hands it to the web view on the executor.
   private final void zzg() {
      try {
         JSONObject json = this.zzc.zza(this.zzg);
         // The JSON is built before this check, so a serialization failure is still logged when no
         // view is set.
         if (this.zza == null) {
            return;
         }

         Executor executor = this.zzb;
         // The view field is read when the task runs on the executor, not when it is queued.
         executor.execute(() -> this.zza.zzl(decrypt_string.decrypt(new int[]{59796, 213, 210, 217, 213, 203, 225, 228,
                 240, 245, 224, 241, 213, 247, 224, 253, 226, 241, 194, 253, 241, 227}), json));
      } catch (JSONException e) {
         com.google.android.gms.a00ds.internal.util.zze.zzb(decrypt_string.decrypt(new int[]{58291, 245, 210, 218,
                 223, 214, 215, 147, 199, 220, 147, 208, 210, 223, 223, 147, 197, 218, 215, 214, 220, 147, 210, 208,
                 199, 218, 197, 214, 147, 197, 218, 214, 196, 147, 217, 192}), e);
         return;
      }
   }

   public final void zza() {
      this.zze = false;
   }

   public final void zzb() {
      // Enabling sends the last recorded state at once instead of waiting for the next update.
      this.zze = true;
      this.zzg();
   }

   @Override
   public final void zzbu(zzavp state) {
      boolean focused;
      if (this.zzf) {
         focused = false;
      } else {
         focused = state.zzj;
      }

      zzcqk signalState = this.zzg;
      signalState.zza = focused;
      // Elapsed realtime, not wall-clock time, so the stamp is unaffected by changes to the system
      // clock.
      signalState.zzd = this.zzd.elapsedRealtime();
      this.zzg.zzf = state;
      if (this.zze) {
         this.zzg();
      }

   }

   public final void zze(boolean suppressed) {
      this.zzf = suppressed;
   }

   public final void zzf(zzcgv adView) {
      this.zza = adView;
   }
}
