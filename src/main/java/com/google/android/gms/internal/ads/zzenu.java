/*
 * Acts as the client-side controller for one ad unit: it loads an ad, keeps it, and shows it,
 * while most setter and listener calls go to the event hub zzf or to zzg. zzaa checks the request
 * and, when no unconsumed ad is held, clears zzj and starts zzc's load with a new zzent callback;
 * the static zzc accessor lets package code store the loaded ad in zzj. zzW and zzX show the held
 * ad, passing the zzk flag. zzB, zzx and zzz forward to the ad's zzm() object. zzj and zzk are
 * read and written inside synchronized(this), and a show before any ad is stored only reports an
 * error through zzf.zzp.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

@SuppressWarnings("unused")
public final class zzenu extends com.google.android.gms.a00ds.internal.client.zzbt {
   /**
    * Used by zzaa for the zzt.zzG check and as the context passed to zzffl.zza.
    */
   private final Context zzb;
   /**
    * Wrapped in a zzfbq on every load request.
    */
   private final com.google.android.gms.a00ds.internal.client.zzq zza;
   private final String zzd;
   /**
    * Does the loading; zzY reports its zza() result, and zzO passes a listener to it.
    */
   private final zzfbx zzc;
   /**
    * Listener hub that most setters register with; it also receives error reports through zzp and
    * zzbG.
    */
   private final zzenm zzf;
   private final zzfcx zzg;
   /**
    * Its zzc field is compared against the zzku threshold in zzaa.
    */
   private final zzcbt zze;
   /**
    * The ad currently held. It is null before the first load, set back to null at the start of
    * every accepted load, and written through the static zzc accessor below.
    */
   private zzdgx zzj;
   /**
    * Passed to zzj.zzc on every show. It starts from the zzaC config value and zzL can overwrite
    * it.
    */
   private boolean zzk;
   /**
    * Gets the caller's stack trace on show when the zzcx flag is on.
    */
   private final zzasi zzh;
   /**
    * zzP calls its zze() when the metadata listener's zzf() returns false.
    */
   private final zzdtp zzi;


   public zzenu(Context context, com.google.android.gms.a00ds.internal.client.zzq adConfig, String adUnitId, zzfbx adLoader, zzenm eventListener, zzfcx appEventListener, zzcbt adCallback, zzasi errorReporter, zzdtp adClose) {
      this.zza = adConfig;
      this.zzd = adUnitId;
      this.zzb = context;
      this.zzc = adLoader;
      this.zzf = eventListener;
      this.zzg = appEventListener;
      this.zze = adCallback;
      // The config lookup returns an Object, so it is cast to Boolean and auto-unboxed here.
      this.zzk = (Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzaC);
      this.zzh = errorReporter;
      this.zzi = adClose;
   }

   @Override
   public final void zzA() {}

   @Override
   public final void zzB() {
      synchronized(this) {
         Preconditions.checkMainThread(decrypt_string.decrypt(new int[]{44470, 196, 211, 197, 195, 219, 211, 150, 219, 195, 197, 194, 150, 212, 211, 150, 213, 215, 218, 218, 211, 210, 150, 217, 216, 150, 194, 222, 211, 150, 219, 215, 223, 216, 150, 227, 255, 150, 194, 222, 196, 211, 215, 210, 152}));
         // This is a no-op until an ad is held; the same guard appears in zzx and zzz.
         if(this.zzj != null) {
            this.zzj.zzm().zzc(null);
         }

      }
   }

   @Override
   public final void zzC(com.google.android.gms.a00ds.internal.client.zzbe adClickListener) {}

   @Override
   public final void zzD(com.google.android.gms.a00ds.internal.client.zzbh adListener) {
      Preconditions.checkMainThread(decrypt_string.decrypt(new int[]{41300, 39, 49, 32, 21, 48, 24, 61, 39, 32, 49, 58, 49, 38, 116, 57, 33, 39, 32, 116, 54, 49, 116, 55, 53, 56, 56, 49, 48, 116, 59, 58, 116, 32, 60, 49, 116, 57, 53, 61, 58, 116, 1, 29, 116, 32, 60, 38, 49, 53, 48, 122}));
      // The listener is stored on the hub and handed back later by zzi().
      this.zzf.zzj(adListener);
   }

   @Override
   public final void zzE(com.google.android.gms.a00ds.internal.client.zzby adCallback) {
      // Apart from the thread check, the callback is not kept.
      Preconditions.checkMainThread(decrypt_string.decrypt(new int[]{58028, 223, 201, 216, 237, 200, 225, 201, 216, 205, 200, 205, 216, 205, 224, 197, 223, 216, 201, 194, 201, 222, 140, 193, 217, 223, 216, 140, 206, 201, 140, 207, 205, 192, 192, 201, 200, 140, 195, 194, 140, 216, 196, 201, 140, 193, 205, 197, 194, 140, 249, 229, 140, 216, 196, 222, 201, 205, 200, 130}));
   }

   @Override
   public final void zzF(com.google.android.gms.a00ds.internal.client.zzq adSize) {}

   @Override
   public final void zzG(com.google.android.gms.a00ds.internal.client.zzcb appEventListener) {
      Preconditions.checkMainThread(decrypt_string.decrypt(new int[]{65228, 191, 169, 184, 141, 188, 188, 137, 186, 169, 162, 184, 128, 165, 191, 184, 169, 162, 169, 190, 236, 161, 185, 191, 184, 236, 174, 169, 236, 175, 173, 160, 160, 169, 168, 236, 163, 162, 236, 184, 164, 169, 236, 161, 173, 165, 162, 236, 153, 133, 236, 184, 164, 190, 169, 173, 168, 226}));
      // It is returned again by zzj() through the hub.
      this.zzf.zzm(appEventListener);
   }

   @Override
   public final void zzH(zzaxm rewardListener) {}

   @Override
   public final void zzI(com.google.android.gms.a00ds.internal.client.zzw adSize) {}

   @Override
   public final void zzJ(com.google.android.gms.a00ds.internal.client.zzci responseListener) {
      this.zzf.zzn(responseListener);
   }

   @Override
   public final void zzK(com.google.android.gms.a00ds.internal.client.zzdu videoOptions) {}

   @Override
   public final void zzL(boolean manualImpressionsEnabled) {
      synchronized(this) {
         Preconditions.checkMainThread(decrypt_string.decrypt(new int[]{41728, 115, 101, 116, 73, 109, 109, 101, 114, 115, 105, 118, 101, 77, 111, 100, 101, 32, 109, 117, 115, 116, 32, 98, 101, 32, 99, 97, 108, 108, 101, 100, 32, 111, 110, 32, 116, 104, 101, 32, 109, 97, 105, 110, 32, 85, 73, 32, 116, 104, 114, 101, 97, 100, 46}));
         // The new value applies only to shows that happen after this call, because zzk is read
         // when zzW or zzX runs.
         this.zzk = manualImpressionsEnabled;
      }
   }

   @Override
   public final void zzM(zzbty nativeAdListener) {}

   @Override
   public final void zzN(boolean immersiveModeEnabled) {}

   @Override
   public final void zzO(zzbea listener) {
      synchronized(this) {
         Preconditions.checkMainThread(decrypt_string.decrypt(new int[]{50610, 193, 215, 198, 253, 220, 241, 199, 193, 198, 221, 223, 224, 215, 220, 214, 215, 192, 215, 214, 243, 214, 254, 221, 211, 214, 215, 214, 254, 219, 193, 198, 215, 220, 215, 192, 146, 223, 199, 193, 198, 146, 208, 215, 146, 209, 211, 222, 222, 215, 214, 146, 221, 220, 146, 198, 218, 215, 146, 223, 211, 219, 220, 146, 231, 251, 146, 198, 218, 192, 215, 211, 214, 156}));
         // The listener goes to the loader, not to the event hub.
         this.zzc.zzi(listener);
      }
   }

   @Override
   public final void zzP(com.google.android.gms.a00ds.internal.client.zzdg adMetadataListener) {
      Preconditions.checkMainThread(decrypt_string.decrypt(new int[]{20933, 182, 160, 177, 149, 164, 172, 161, 128, 179, 160, 171, 177, 137, 172, 182, 177, 160, 171, 160, 183, 229, 168, 176, 182, 177, 229, 167, 160, 229, 166, 164, 169, 169, 160, 161, 229, 170, 171, 229, 177, 173, 160, 229, 168, 164, 172, 171, 229, 144, 140, 229, 177, 173, 183, 160, 164, 161, 235}));

      try {
         if(!adMetadataListener.zzf()) {
            this.zzi.zze();
         }
      } catch (RemoteException e) {
         zzcbn.zzf(decrypt_string.decrypt(new int[]{27142, 67, 116, 116, 105, 116, 38, 111, 104, 38, 107, 103, 109, 111, 104, 97, 38, 69, 85, 79, 38, 118, 111, 104, 97, 38, 96, 105, 116, 38, 116, 99, 118, 105, 116, 114, 111, 104, 97, 38, 118, 103, 111, 98, 38, 99, 112, 99, 104, 114, 38, 101, 103, 106, 106, 100, 103, 101, 109}), e);
      }

      this.zzf.zzl(adMetadataListener);
   }

   @Override
   public final void zzQ(zzbub adUnitHandler, String s) {}

   @Override
   public final void zzR(String userId) {}

   @Override
   public final void zzS(zzbww screenListener) {
      this.zzg.zzm(screenListener);
   }

   @Override
   public final void zzT(String adUnitId) {}

   @Override
   public final void zzU(com.google.android.gms.a00ds.internal.client.zzfl videoOptions) {}

   @Override
   public final void zzW(IObjectWrapper context) {
      synchronized(this) {
         // If nothing is loaded, the code logs a message and reports an error built from code 9 to
         // the hub, and it does not try to show an ad.
         if(this.zzj == null) {
            zzcbn.zzj(decrypt_string.decrypt(new int[]{19768, 113, 86, 76, 93, 74, 75, 76, 81, 76, 81, 89, 84, 24, 91, 89, 86, 24, 86, 87, 76, 24, 90, 93, 24, 75, 80, 87, 79, 86, 24, 90, 93, 94, 87, 74, 93, 24, 84, 87, 89, 92, 93, 92, 22}));
            this.zzf.zzp(zzffr.zzd(9, null, null));
         } else {
            if((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzcx)) {
               // A fresh Throwable is used only to capture the current call stack for the error
               // reporter.
               this.zzh.zzc().zzn((new Throwable()).getStackTrace());
            }

            // The unwrapped object is cast to Activity, so a wrapper around any other type throws
            // ClassCastException.
            Activity activity = (Activity)ObjectWrapper.unwrap(context);
            // The show call uses the current zzk flag.
            this.zzj.zzc(this.zzk, activity);
         }

      }
   }

   @Override
   public final void zzX() {
      synchronized(this) {
         // This works the same as zzW, but it shows with a null Activity.
         Preconditions.checkMainThread(decrypt_string.decrypt(new int[]{57636, 87, 76, 75, 83, 109, 74, 80, 65, 86, 87, 80, 77, 80, 77, 69, 72, 4, 73, 81, 87, 80, 4, 70, 65, 4, 71, 69, 72, 72, 65, 64, 4, 75, 74, 4, 80, 76, 65, 4, 73, 69, 77, 74, 4, 113, 109, 4, 80, 76, 86, 65, 69, 64, 10}));
         if(this.zzj == null) {
            zzcbn.zzj(decrypt_string.decrypt(new int[]{15610, 179, 148, 142, 159, 136, 137, 142, 147, 142, 147, 155, 150, 218, 153, 155, 148, 218, 148, 149, 142, 218, 152, 159, 218, 137, 146, 149, 141, 148, 218, 152, 159, 156, 149, 136, 159, 218, 150, 149, 155, 158, 159, 158, 212}));
            this.zzf.zzp(zzffr.zzd(9, null, null));
         } else {
            if((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzcx)) {
               this.zzh.zzc().zzn((new Throwable()).getStackTrace());
            }

            this.zzj.zzc(this.zzk, null);
         }

      }
   }

   @Override
   public final boolean zzY() {
      synchronized(this) {
         // Reports the loader's own state, not whether zzj is held.
         return this.zzc.zza();
      }
   }

   @Override
   public final boolean zzZ() {
      synchronized(this) {
         Preconditions.checkMainThread(decrypt_string.decrypt(new int[]{34485, 220, 198, 249, 218, 212, 209, 208, 209, 149, 216, 192, 198, 193, 149, 215, 208, 149, 214, 212, 217, 217, 208, 209, 149, 218, 219, 149, 193, 221, 208, 149, 216, 212, 220, 219, 149, 224, 252, 149, 193, 221, 199, 208, 212, 209, 155}));
         // Returns true while a loaded ad is held that has not been consumed.
         return this.zze();
      }
   }

   @Override
   public final boolean zzaa(com.google.android.gms.a00ds.internal.client.zzl adRequest) {
      synchronized(this) {
         // This is true only when both the zzbet.zzi value and the zzkt flag are true.
         boolean muteCheckPassed = ((Boolean)zzbet.zzi.zze()).booleanValue() && ((Boolean)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzkt)).booleanValue();
         // For example, if zze.zzc is 3 and zzku is 5, this is true, and the thread check below is
         // enforced whatever muteCheckPassed is.
         boolean levelCheckFailed = this.zze.zzc < ((Integer)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzku)).intValue();
         // The main-thread check is skipped only when both flags allow it
         if(levelCheckFailed || !muteCheckPassed) {
            Preconditions.checkMainThread(decrypt_string.decrypt(new int[]{27992, 52, 55, 57, 60, 25, 60, 120, 53, 45, 43, 44, 120, 58, 61, 120, 59, 57, 52, 52, 61, 60, 120, 55, 54, 120, 44, 48, 61, 120, 53, 57, 49, 54, 120, 13, 17, 120, 44, 48, 42, 61, 57, 60, 118}));
         }

         com.google.android.gms.a00ds.internal.zzt.zzp();
         // When zzG is true for the context and the request's zzs is null, the load is refused. An
         // error built from code 4 goes to the hub and the method returns false.
         if(com.google.android.gms.a00ds.internal.util.zzt.zzG(this.zzb) && adRequest.zzs == null) {
            zzcbn.zzg(decrypt_string.decrypt(new int[]{43393, 199, 224, 232, 237, 228, 229, 161, 245, 238, 161, 237, 238, 224, 229, 161, 245, 233, 228, 161, 224, 229, 161, 227, 228, 226, 224, 244, 242, 228, 161, 224, 241, 241, 161, 200, 197, 161, 232, 242, 161, 236, 232, 242, 242, 232, 239, 230, 175}));
            if(this.zzf != null) {
               this.zzf.zzbG(zzffr.zzd(4, null, null));
            }

            return false;
         } else if(this.zze()) {
            return false;
         } else {
            zzffl.zza(this.zzb, adRequest.zzf);
            // The previous ad is dropped before loading, so zze() is false until a new ad is
            // stored.
            this.zzj = null;
            zzfbx adLoader = this.zzc;
            String adUnitId = this.zzd;
            com.google.android.gms.a00ds.internal.client.zzq adConfig = this.zza;
            zzent listener = new zzent(this);
            // The result tells whether the loader accepted the request. The zzent callback gets
            // this instance so it can reach zzj through the static accessors.
            return adLoader.zzb(adRequest, adUnitId, new zzfbq(adConfig), listener);
         }
      }
   }

   @Override
   public final void zzab(com.google.android.gms.a00ds.internal.client.zzcf adEventListener) {}

   @Override
   public final Bundle zzd() {
      Preconditions.checkMainThread(decrypt_string.decrypt(new int[]{53927, 192, 194, 211, 230, 195, 234, 194, 211, 198, 195, 198, 211, 198, 135, 202, 210, 212, 211, 135, 197, 194, 135, 196, 198, 203, 203, 194, 195, 135, 200, 201, 135, 211, 207, 194, 135, 202, 198, 206, 201, 135, 242, 238, 135, 211, 207, 213, 194, 198, 195, 137}));
      // Each call returns a new, empty Bundle.
      return new Bundle();
   }

   @Override
   public final com.google.android.gms.a00ds.internal.client.zzq zzg() {
      return null;
   }

   @Override
   public final com.google.android.gms.a00ds.internal.client.zzbh zzi() {
      return this.zzf.zzg();
   }

   @Override
   public final com.google.android.gms.a00ds.internal.client.zzcb zzj() {
      return this.zzf.zzi();
   }

   @Override
   public final com.google.android.gms.a00ds.internal.client.zzdn zzk() {
      synchronized(this) {
         // The held ad's zzl() is exposed only when the zzgM flag is on and an ad is held;
         // otherwise the result is null.
         return ((Boolean)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzgM)).booleanValue() && this.zzj != null?this.zzj.zzl():null;
      }
   }

   @Override
   public final com.google.android.gms.a00ds.internal.client.zzdq zzl() {
      return null;
   }

   @Override
   public final IObjectWrapper zzn() {
      return null;
   }

   @Override
   public final String zzr() {
      synchronized(this) {
         return this.zzd;
      }
   }

   @Override
   public final String zzs() {
      synchronized(this) {
         // Both zzj and zzl() are null-checked before zzg() is called, so the result is null if
         // there is no ad or no zzl() value.
         return this.zzj != null && this.zzj.zzl() != null?this.zzj.zzl().zzg():null;
      }
   }

   @Override
   public final String zzt() {
      synchronized(this) {
         // The body is identical to zzs.
         return this.zzj != null && this.zzj.zzl() != null?this.zzj.zzl().zzg():null;
      }
   }

   @Override
   public final void zzx() {
      synchronized(this) {
         Preconditions.checkMainThread(decrypt_string.decrypt(new int[]{45725, 249, 248, 238, 233, 239, 242, 228, 189, 240, 232, 238, 233, 189, 255, 248, 189, 254, 252, 241, 241, 248, 249, 189, 242, 243, 189, 233, 245, 248, 189, 240, 252, 244, 243, 189, 200, 212, 189, 233, 245, 239, 248, 252, 249, 179}));
         if(this.zzj != null) {
            // The ad's zzm() object gets zza here, while zzB calls zzc and zzz calls zzb, each
            // with a null argument.
            this.zzj.zzm().zza(null);
         }

      }
   }

   @Override
   public final void zzy(com.google.android.gms.a00ds.internal.client.zzl request, com.google.android.gms.a00ds.internal.client.zzbk options) {
      // The options are registered before loading, and zzaa's boolean result is discarded.
      this.zzf.zzk(options);
      this.zzaa(request);
   }

   @Override
   public final void zzz() {
      synchronized(this) {
         // This needs the main thread, like zzB and zzx.
         Preconditions.checkMainThread(decrypt_string.decrypt(new int[]{8840, 248, 233, 253, 251, 237, 168, 229, 253, 251, 252, 168, 234, 237, 168, 235, 233, 228, 228, 237, 236, 168, 231, 230, 168, 252, 224, 237, 168, 229, 233, 225, 230, 168, 221, 193, 168, 252, 224, 250, 237, 233, 236, 166}));
         if(this.zzj != null) {
            this.zzj.zzm().zzb(null);
         }

      }
   }

   // True while a loaded ad is held that has not yet been consumed
   private final boolean zze() {
      synchronized(this) {
         return this.zzj != null && !this.zzj.zza();
      }
   }

   /**
    * This is a package-level read of zzj for collaborators such as the load callback. It takes no
    * lock.
    */
   static zzdgx zzb(zzenu client) {
      return client.zzj;
   }

   /**
    * This stores a loaded ad into zzj without taking the client's lock.
    */
   static void zzc(zzenu client, zzdgx ad) {
      client.zzj = ad;
   }
}
