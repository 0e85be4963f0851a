/*
 * Adapts a zzcrj controller to the zzaxi interface. zzi unwraps the activity, registers the
 * callback with the zzezs listener and asks the controller to show, passing the current mute flag.
 * That flag starts from flag zzaF and is replaced by each zzg call. zzh, which must run on the
 * main thread, hands a zzdg callback to the listener and calls the logger's zze when the
 * callback's zzf() is false.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class zzcrk extends zzaxi {
   /**
    * Mute flag passed to zzcrj.zzd; set from flag zzaF at construction, then by zzg.
    */
   private boolean zzd;
   private final zzcrj zza;
   private final zzdtp zze;
   private final com.google.android.gms.a00ds.internal.client.zzbu zzb;
   private final zzezs zzc;

   public zzcrk(zzcrj controller, com.google.android.gms.a00ds.internal.client.zzbu adInfo, zzezs overlayListener, zzdtp logger) {
      this.zzd = (Boolean)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzaF);
      this.zza = controller;
      this.zzb = adInfo;
      this.zzc = overlayListener;
      this.zze = logger;
   }

   @Override
   public final com.google.android.gms.a00ds.internal.client.zzbu zze() {
      return this.zzb;
   }

   @Override
   public final com.google.android.gms.a00ds.internal.client.zzdn zzf() {
      // Returns null whenever flag zzgM is off, whatever the controller holds.
      return (Boolean)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzgM) ? this.zza.zzl() : null;
   }

   @Override
   public final void zzg(boolean muted) {
      this.zzd = muted;
   }

   @Override
   public final void zzh(com.google.android.gms.a00ds.internal.client.zzdg callback) {
      // Throws IllegalStateException when called off the main thread.
      Preconditions.checkMainThread(decrypt_string.decrypt(new int[]{64575, 76, 90, 75, 112, 81, 111, 94, 86, 91, 122, 73, 90, 81, 75, 115, 86, 76, 75, 90, 81, 90, 77, 31, 82, 74, 76, 75, 31, 93, 90, 31, 92, 94, 83, 83, 90, 91, 31, 80, 81, 31, 75, 87, 90, 31, 82, 94, 86, 81, 31, 106, 118, 31, 75, 87, 77, 90, 94, 91, 17}));
      if (this.zzc != null) {
         try {
            // A RemoteException from this query is logged and does not stop the callback being
            // registered below.
            if (!callback.zzf()) {
               this.zze.zze();
            }
         } catch (RemoteException e) {
            zzcbn.zzf(decrypt_string.decrypt(new int[]{29963, 78, 121, 121, 100, 121, 43, 98, 101, 43, 102, 106, 96, 98, 101, 108, 43, 72, 88, 66, 43, 123, 98, 101, 108, 43, 109, 100, 121, 43, 121, 110, 123, 100, 121, 127, 98, 101, 108, 43, 123, 106, 98, 111, 43, 110, 125, 110, 101, 127, 43, 104, 106, 103, 103, 105, 106, 104, 96}), e);
         }

         // Runs whether or not the zzf() query succeeded.
         this.zzc.zzn(callback);
      }

   }

   @Override
   public final void zzi(IObjectWrapper activityWrapper, zzaxq callback) {
      try {
         // The callback is registered with the listener before the controller starts showing.
         this.zzc.zzq(callback);
         // The unwrapped object is cast to Activity; a null activity makes zzcrj.zzd use its
         // stored context.
         this.zza.zzd((Activity)ObjectWrapper.unwrap(activityWrapper), callback, this.zzd);
      } catch (RemoteException e) {
         zzcbn.zzl(decrypt_string.decrypt(new int[]{63268, 7, 20, 20, 19, 4, 103, 75, 81, 72, 64, 4, 74, 75, 80, 4, 71, 69, 72, 72, 4, 86, 65, 73, 75, 80, 65, 4, 73, 65, 80, 76, 75, 64, 10}), e);
      }

   }
}
