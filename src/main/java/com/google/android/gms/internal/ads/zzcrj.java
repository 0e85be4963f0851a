/*
 * Controls showing one ad held in a zzcgv web view. zzd runs the show sequence: it picks a context
 * and skips the show, reporting to the zzcyu listener, when either of two flag-gated checks fails.
 * It then launches the overlay through zzdig once, keeping the zzdfi tracker in step when flag
 * zzfj is on. zzb tears down the base and then the web view, and zze forwards event logging to
 * zzcqy.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.common.decrypt_string;

public final class zzcrj extends zzctr {
   private final zzcgv zzc;
   private final zzcba zzk;
   private final zzcqy zzf;
   private final zzcyu zzi;
   private final Context zze;
   private final zzdfi zzh;
   /**
    * Set only after a launch succeeds, so later zzd calls report an error instead of showing
    * again.
    */
   private boolean zzl = false;
   private final zzdig zzg;
   /**
    * Read once from flag zzfj at construction, so a later flag change does not affect this object.
    */
   private final boolean zzj;
   private final int zzd;

   zzcrj(zzctq base, Context context, zzcgv adView, int requestedOrientation, zzcqy eventLogger, zzdig overlayLauncher, zzdfi overlayTracker, zzcyu listener, zzcba adConfig) {
      super(base);
      this.zzc = adView;
      this.zze = context;
      this.zzd = requestedOrientation;
      this.zzf = eventLogger;
      this.zzg = overlayLauncher;
      this.zzh = overlayTracker;
      this.zzi = listener;
      Boolean flagValue = (Boolean)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzfj);
      this.zzj = flagValue;
      this.zzk = adConfig;
   }

   public final int zza() {
      return this.zzd;
   }

   @Override
   public final void zzb() {
      // The base teardown runs before the web view is destroyed.
      super.zzb();
      zzcgv adView = this.zzc;
      if (adView != null) {
         adView.destroy();
      }

   }

   public final void zzc(zzaxd displayInfo) {
      zzcgv adView = this.zzc;
      if (adView != null) {
         adView.zzah(displayInfo);
      }

   }

   public final void zzd(Activity activity, zzaxq callback, boolean muted) throws RemoteException {
      Context context = activity;
      // Falls back to the stored context when no activity is given.
      if (activity == null) {
         context = this.zze;
      }

      if (this.zzj) {
         // Called before any check, so the tracker hears of the attempt even when the show is then
         // refused.
         this.zzh.zzb();
      }

      boolean flagEnabled = (Boolean)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzaA);
      String message;
      if (flagEnabled) {
         com.google.android.gms.a00ds.internal.zzt.zzp();
         // When this check returns true the ad is not shown: a message is logged, the listener's
         // zzb is called, and, if flag zzaB is on, a zzfoe built from the application context is
         // given zza.zzb.zzb.zzb.
         if (com.google.android.gms.a00ds.internal.util.zzt.zzF(context)) {
            message = decrypt_string.decrypt(new int[]{16016, 217, 254, 228, 245, 226, 227, 228, 249, 228, 249, 241,
                    252, 227, 176, 228, 248, 241, 228, 176, 227, 248, 255, 231, 176, 231, 248, 245, 254, 176, 233,
                    255, 229, 226, 176, 241, 224, 224, 176, 249, 227, 176, 249, 254, 176, 228, 248, 245, 176, 242,
                    241, 243, 251, 247, 226, 255, 229, 254, 244, 176, 241, 226, 245, 176, 241, 176, 230, 249, 255,
                    252, 241, 228, 249, 255, 254, 176, 255, 246, 176, 209, 244, 221, 255, 242, 176, 224, 255, 252,
                    249, 243, 249, 245, 227, 176, 241, 254, 244, 176, 253, 241, 233, 176, 252, 245, 241, 244, 176,
                    228, 255, 176, 242, 252, 255, 243, 251, 245, 244, 176, 241, 244, 176, 227, 245, 226, 230, 249,
                    254, 247, 190, 176, 196, 255, 176, 252, 245, 241, 226, 254, 176, 253, 255, 226, 245, 188, 176,
                    230, 249, 227, 249, 228, 176, 176, 248, 228, 228, 224, 227, 170, 191, 191, 247, 255, 255, 247,
                    252, 245, 253, 255, 242, 249, 252, 245, 241, 244, 227, 227, 244, 251, 190, 224, 241, 247, 245,
                    190, 252, 249, 254, 251, 191, 241, 244, 253, 255, 242, 189, 249, 254, 228, 245, 226, 227, 228,
                    249, 228, 249, 241, 252, 189, 224, 255, 252, 249, 243, 249, 245, 227});
            zzcbn.zzj(message);
            this.zzi.zzb();
            if ((Boolean)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzaB)) {
               (new zzfoe(context.getApplicationContext(), com.google.android.gms.a00ds.internal.zzt.zzt().zzb())).zza(this.zza.zzb.zzb.zzb);
            }

            return;
         }
      }

      if ((Boolean)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzkX) && this.zzc != null) {
         zzfdu adResponse = this.zzc.zzD();
         // Applies only when the response sets zzar and its zzas differs from the configured
         // zzk.zzb(); the listener then gets error code 12 and the show stops.
         if (adResponse != null && adResponse.zzar && adResponse.zzas != this.zzk.zzb()) {
            zzcbn.zzj(decrypt_string.decrypt(new int[]{17073, 229, 217, 212, 145, 208, 193, 193, 145, 222, 193,
                    212, 223, 145, 210, 222, 223, 194, 212, 223, 197, 145, 215, 222, 195, 220, 145, 217, 208,
                    194, 145, 211, 212, 212, 223, 145, 194, 217, 222, 198, 223, 159}));
            this.zzi.zza(zzffr.zzd(12, decrypt_string.decrypt(new int[]{8895, 235, 215, 218, 159, 220, 208, 209, 204,
                    218, 209, 203, 159, 217, 208, 205, 210, 159, 215, 222, 204, 159, 222, 211, 205, 218, 222, 219, 198,
                    159, 221, 218, 218, 209, 159, 204, 215, 208, 200, 209, 145}), null));
            return;
         }
      }

      // A repeat call logs and reports error code 10; the launch block below is then skipped
      // because the flag is still set.
      if (this.zzl) {
         message = decrypt_string.decrypt(new int[]{19332, 197, 244, 244, 164, 235, 244, 225, 234, 164, 237, 234,
                 240, 225, 246, 247, 240, 237, 240, 237, 229, 232, 164, 229, 224, 164, 237, 247, 164, 229, 232, 246,
                 225, 229, 224, 253, 164, 242, 237, 247, 237, 230, 232, 225, 170});
         zzcbn.zzj(message);
         this.zzi.zza(zzffr.zzd(10, null, null));
      }

      if (!this.zzl) {
         try {
            this.zzg.zza(muted, context, this.zzi);
            if (this.zzj) {
               this.zzh.zza();
            }
         } catch (zzdif e) {
            // On a launch failure the listener gets the exception and the flag stays false, so a
            // later call may try again.
            this.zzi.zzc(e);
            return;
         }

         // Reached only after the launch returned without throwing.
         this.zzl = true;
      }
   }

   public final void zze(long timestamp, int reason) {
      this.zzf.zza(timestamp, reason);
   }
}
