/*
 * Collects event records built from zzfka data into the shared queue zzg and uploads them in
 * batches from a scheduled task. Whether this process takes part is decided once by zza(); when it
 * returns false nothing is queued or sent. The first zzb call reads values that are then stamped
 * into every record and schedules this object on zzcca.zzd. Every zzb call after that appends one
 * record unless the queue is at its configured cap. Each sampled run() with a non-empty queue
 * serializes the queue, empties it and posts the bytes to a flag-configured URL; lock zzc guards
 * the queue and zzd guards the one-time setup.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class zzfkk implements Runnable {
   /**
    * Cached sampling result. It stays null until the first zza() call and is read and written only
    * while holding lock zza.
    */
   public static Boolean zzb;
   public static final Object zza = new Object();
   private static final Object zzc = new Object();
   private static final Object zzd = new Object();
   private int zzi;
   /**
    * Pending batch of records. Every read or change happens while holding zzc, because both zzb
    * and run() touch it.
    */
   private final zzfkp zzg = zzfks.zzc();
   /**
    * Replaced during the first setup in zzb, and keeps this initial value if that lookup throws
    * RemoteException.
    */
   private String zzh = decrypt_string.decrypt(new int[]{25571});
   private boolean zzl = false;
   private final Context zze;
   private final zzcbt zzf;
   private final zzdrh zzj;
   private final zzecl zzm;
   private final zzbwm zzn;
   private final List zzk;

   public zzfkk(Context context, zzcbt clientInfo, zzdrh hasher, zzecl networkInfo, zzbwm uploadConfig) {
      this.zze = context;
      this.zzf = clientInfo;
      this.zzj = hasher;
      this.zzm = networkInfo;
      this.zzn = uploadConfig;
      // Flag zziF picks the source of zzk here and, in zzb, also decides whether zzk is attached
      // to each record.
      if ((Boolean) zzba.zzc().zza(zzbdc.zziF)) {
         this.zzk = com.google.android.gms.a00ds.internal.util.zzt.zzd();
      } else {
         this.zzk = zzfwu.zzl();
      }
   }

   // Decided once per process: disabled by flag, otherwise sampled at the configured rate.
   public static boolean zza() {
      synchronized (zza) {
         if (zzb == null) {
            if (!(Boolean) zzbeo.zzb.zze()) {
               zzb = Boolean.FALSE;
            } else {
               zzb = Math.random() < (Double) zzbeo.zza.zze();
            }
         }
         return zzb;
      }
   }

   @Override
   public final void run() {
      // When sampling is off, run() does nothing at all, not even look at the queue.
      if (zza()) {
         synchronized (zzc) {
            // An empty queue skips the upload, so no request is ever sent without records.
            if (this.zzg.zza() == 0) {
               return;
            }
         }

         try {
            byte[] payload;
            synchronized (zzc) {
               // Serializing and emptying inside one locked block means no record can be added
               // between the two steps and then be cleared unsent. The emptied batch is not put
               // back if the upload below throws.
               payload = ((zzfks) this.zzg.zzal()).zzax();
               this.zzg.zzc();
            }

            String url = (String) zzba.zzc().zza(zzbdc.zziz);
            HashMap headers = new HashMap();
            String contentType = decrypt_string.decrypt(new int[]{775, 102, 119, 119, 107, 110, 100, 102, 115, 110, 104, 105, 40, 127, 42, 119, 117, 104, 115, 104, 101, 114, 97});
            zzeci request = new zzeci(url, 60000, headers, payload, contentType, false);
            Context context = this.zze;
            String packageName = this.zzf.zza;
            zzbwm uploadConfig = this.zzn;
            // run() executes on a scheduler thread outside any Binder transaction, so this returns
            // this process's own uid.
            int callingUid = Binder.getCallingUid();
            (new zzeck(context, packageName, uploadConfig, callingUid)).zzb(request);
         } catch (Exception e) {
            // Failures are logged, except a zzdxn whose zza() is 3, which is dropped without
            // logging.
            if (!(e instanceof zzdxn) || ((zzdxn) e).zza() != 3) {
               com.google.android.gms.a00ds.internal.zzt.zzo().zzv(e, decrypt_string.decrypt(new int[]{29589, 214, 224, 252, 216, 250, 251, 252, 225, 250, 231, 187, 230, 240, 251, 241, 214, 224, 252, 197, 252, 251, 242}));
            }
         }
      }
   }

   public final void zzb(zzfka info) {
      zzcca.zza.zza(() -> {
         synchronized (zzd) {
            // zzl becomes true on the first call only, so setup and scheduling happen once per
            // instance however often zzb is called.
            if (!this.zzl) {
               this.zzl = true;
               if (zza()) {
                  try {
                     com.google.android.gms.a00ds.internal.zzt.zzp();
                     this.zzh = com.google.android.gms.a00ds.internal.util.zzt.zzp(this.zze);
                  } catch (RemoteException e) {
                     zzcaw logger = com.google.android.gms.a00ds.internal.zzt.zzo();
                     String message = decrypt_string.decrypt(new int[]{61377, 130, 180, 168, 140, 174, 175, 168, 181, 174, 179, 239, 166, 164, 181, 181, 168, 175, 166, 128, 177, 177, 136, 165, 135, 179, 174, 172, 140, 160, 175, 168, 167, 164, 178, 181});
                     logger.zzw(e, message);
                  }

                  // Read once here and copied into every later record through the builder's zze
                  // setter.
                  this.zzi = GoogleApiAvailabilityLight.getInstance().getApkVersion(this.zze);
                  int interval = (Integer) zzba.zzc().zza(zzbdc.zziA);
                  ScheduledExecutorService scheduler = zzcca.zzd;
                  // Flag zzkW chooses fixed delay, which waits interval ms after each run ends,
                  // over fixed rate, which starts a run every interval ms. With an interval of
                  // 60000, the first run comes 60 s after setup either way.
                  if ((Boolean) zzba.zzc().zza(zzbdc.zzkW)) {
                     scheduler.scheduleWithFixedDelay(this, (long) interval, (long) interval, TimeUnit.MILLISECONDS);
                  } else {
                     scheduler.scheduleAtFixedRate(this, (long) interval, (long) interval, TimeUnit.MILLISECONDS);
                  }
               }
            }
         }

         // A null info only triggers the one-time setup, and no record is queued.
         if (!zza() || info == null) {
            return;
         }

         synchronized (zzc) {
            int queued = this.zzg.zza();
            int maxQueued = (Integer) zzba.zzc().zza(zzbdc.zziB);
            // When the queue already holds maxQueued records, the new one is dropped. With a cap
            // of 100, records are accepted while 0 to 99 are queued.
            if (queued < maxQueued) {
               // Mixes fields from info with per-process values: the package name from zzf, zzh,
               // the OS release and SDK level, and zzi. The zzi(...) setter stores a value that
               // zzj derives from info.zzg().
               zzfkm builder = zzfkn.zza().zzt(info.zzl()).zzp(info.zzk()).zzg(info.zzb()).zzv(3).zzm(this.zzf.zza).zzb(this.zzh).zzk(Build.VERSION.RELEASE).zzq(Build.VERSION.SDK_INT).zzu(info.zzn()).zzj(info.zza()).zze((long) this.zzi).zzs(info.zzm()).zzc(info.zzd()).zzf(info.zzf()).zzh(info.zzg()).zzi(this.zzj.zzc(info.zzg())).zzl(info.zzh()).zzd(info.zze()).zzr(info.zzj()).zzn(info.zzi()).zzo(info.zzc());
               if ((Boolean) zzba.zzc().zza(zzbdc.zziF)) {
                  builder.zza(this.zzk);
               }

               // Each record is wrapped in a zzfkr before it is added to the queue.
               zzfkq wrapper = zzfkr.zza();
               wrapper.zza(builder);
               this.zzg.zzb(wrapper);
            }
         }
      });
   }
}
