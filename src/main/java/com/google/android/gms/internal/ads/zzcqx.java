/*
 * Runs one delayed task that can be paused and resumed. zzd schedules the task and records its
 * deadline in elapsed-realtime milliseconds. zza(false) routes to zzb, which cancels the pending
 * future and saves the time left; zza(true) routes to zzc, which schedules the task again with
 * that remainder. All three are synchronized on this object, so a pause and a resume never
 * interleave.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class zzcqx implements zzawj {
   private final ScheduledExecutorService zza;
   /**
    * Deadline of the current task in elapsed-realtime milliseconds; -1 before anything is
    * scheduled.
    */
   private long zzd = -1L;
   private ScheduledFuture zzc;
   private Runnable zzf;
   private final Clock zzb;
   /**
    * True while paused; zzb and zzc each return early when already in the state they would set.
    */
   private boolean zzg;
   /**
    * Milliseconds left on a paused task, or -1 when nothing was pending at pause time.
    */
   private long zze;

   public zzcqx(ScheduledExecutorService scheduler, Clock clock) {
      this.zze = -1L;
      this.zzf = null;
      this.zzg = false;
      this.zza = scheduler;
      this.zzb = clock;
      // Passes itself to zzt.zzb().zzc as a zzawj.
      com.google.android.gms.a00ds.internal.zzt.zzb().zzc(this);
   }

   @Override
   public final void zza(boolean active) {
      if (active) {
         this.zzc();
      } else {
         this.zzb();
      }

   }

   // Pauses the pending task and remembers how much of its delay was left.
   final void zzb() {
      synchronized(this) {
         if (this.zzg) {
            return;
         }

         ScheduledFuture pending = this.zzc;
         if (pending != null && !pending.isDone()) {
            this.zzc.cancel(true);
            // Example: zzd(5000) at time 1000 gives a deadline of 6000; a pause at 4000 stores
            // 2000. If the deadline has passed but the task has not yet finished, the value is
            // zero or negative and zzc will not reschedule.
            this.zze = this.zzd - this.zzb.elapsedRealtime();
         } else {
            this.zze = -1L;
         }

         this.zzg = true;
      }
   }

   // Reschedules a paused task with the delay that was left.
   final void zzc() {
      synchronized(this) {
         if (!this.zzg) {
            return;
         }

         // A remaining time of zero or less, including -1, resumes without scheduling anything.
         if (this.zze > 0L) {
            ScheduledFuture pending = this.zzc;
            // Only a future that zzb cancelled is replaced; a finished task is not run again.
            if (pending != null && pending.isCancelled()) {
               this.zzc = this.zza.schedule(this.zzf, this.zze, TimeUnit.MILLISECONDS);
            }
         }

         this.zzg = false;
      }
   }

   /**
    * Schedules whatever the paused flag says and replaces the stored task, deadline and future; an
    * earlier future is not cancelled here.
    */
   public final void zzd(int delayMillis, Runnable task) {
      synchronized(this) {
         this.zzf = task;
         long now = this.zzb.elapsedRealtime();
         long delay = (long)delayMillis;
         this.zzd = now + delay;
         this.zzc = this.zza.schedule(task, delay, TimeUnit.MILLISECONDS);
      }
   }
}
