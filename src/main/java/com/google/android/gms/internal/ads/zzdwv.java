/*
 * Runs one overlay web view at a time, guarded by a lock on this object. zzj checks through zzl
 * whether a show is allowed, builds the web view, loads a configured URL, opens it in an ad
 * overlay and records the start time. Two callbacks then feed shared state: zza sets zze_2 on a
 * successful load or reports failure, and zzbw sets zzf. zzk sends the JSON from zzc to the web
 * view only once both flags are set, whichever callback comes last. zzbz destroys the web view and
 * resets the state. zzh must supply zzc before zzj, or zzl refuses.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.overlay.AdOverlayInfoParcel;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzdwv implements com.google.android.gms.a00ds.internal.overlay.zzo, zzcig {
   /**
    * Context used both to build the web view and to launch the overlay.
    */
   private final Context zza;
   /**
    * Passed unchanged to the web view factory and to the overlay parcel.
    */
   private final zzcbt zzb;
   /**
    * Supplies the JSON that zzk sends; zzl rejects every show while it is null.
    */
   private zzdwn zzc;
   /**
    * Web view created in zzj; destroyed on a failed load and in zzbz.
    */
   private zzcgv zzd;
   /**
    * Set by a successful load in zza; one of the two flags zzk waits for.
    */
   private boolean zze_2;
   /**
    * Set by zzbw; the other flag zzk waits for.
    */
   private boolean zzf;
   /**
    * Time the last overlay was launched; 0 after a reset, so the wait in zzl is already over for
    * the next show.
    */
   private long zzg;
   /**
    * Caller's callback, stored only after the web view is ready and cleared in zzbz.
    */
   private com.google.android.gms.a00ds.internal.client.zzda zzh;
   /**
    * Marks a failed load, so zzbz skips the null result it would otherwise send.
    */
   private boolean zzi;

   zzdwv(Context context, zzcbt params) {
      this.zza = context;
      this.zzb = params;
   }

   // Returns true when a new overlay may be shown; otherwise reports an error to the callback.
   private final boolean zzl(com.google.android.gms.a00ds.internal.client.zzda callback) {
      synchronized(this) {
         if(!(Boolean)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zziJ)) {
            zzcbn.zzj(decrypt_string.decrypt(new int[]{55036, 189, 152, 220, 149, 146, 143, 140, 153, 159, 136, 147, 142, 220, 148, 157, 152, 220, 157, 146, 220, 149, 146, 136, 153, 142, 146, 157, 144, 220, 153, 142, 142, 147, 142, 210}));

            try {
               // Exceptions from the callback are swallowed, so the method still returns false.
               callback.zze(zzffr.zzd(16, null, null));
            } catch (RemoteException e) {
            }

            return false;
         }

         if(this.zzc == null) {
            zzcbn.zzj(decrypt_string.decrypt(new int[]{54591, 126, 91, 31, 86, 81, 76, 79, 90, 92, 75, 80, 77, 31, 87, 94, 91, 31, 94, 81, 31, 86, 81, 75, 90, 77, 81, 94, 83, 31, 90, 77, 77, 80, 77, 17}));

            try {
               com.google.android.gms.a00ds.internal.zzt.zzo().zzw(new NullPointerException(decrypt_string.decrypt(new int[]{4866, 75, 108, 113, 114, 103, 97, 118, 109, 112, 79, 99, 108, 99, 101, 103, 112, 34, 108, 119, 110, 110})), decrypt_string.decrypt(new int[]{38251, 34, 5, 24, 27, 14, 8, 31, 4, 25, 62, 2, 69, 24, 3, 4, 30, 7, 15, 36, 27, 14, 5, 62, 2}));
               callback.zze(zzffr.zzd(16, null, null));
            } catch (RemoteException e) {
            }

            return false;
         }

         // Allowed only when no overlay is loaded or shown and the wait has passed. For example,
         // with a configured wait of 5000 and zzg of 1000, a current time of 5999 is refused with
         // code 19 and 6000 is accepted.
         if(!this.zze_2 && !this.zzf && com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis() >= this.zzg + (Integer)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zziM)) {
            return true;
         }

         zzcbn.zzj(decrypt_string.decrypt(new int[]{40701, 188, 153, 221, 148, 147, 142, 141, 152, 158, 137, 146, 143, 221, 158, 156, 147, 147, 146, 137, 221, 159, 152, 221, 146, 141, 152, 147, 152, 153, 221, 159, 152, 158, 156, 136, 142, 152, 221, 148, 137, 221, 148, 142, 221, 156, 145, 143, 152, 156, 153, 132, 221, 146, 141, 152, 147, 211}));

         try {
            callback.zze(zzffr.zzd(19, null, null));
         } catch (RemoteException e) {
         }

         return false;
      }
   }

   @Override
   public final void zza(boolean succeeded, int code, String message, String detail) {
      synchronized(this) {
         if(succeeded) {
            com.google.android.gms.a00ds.internal.util.zze.zza(decrypt_string.decrypt(new int[]{60060, 221, 248, 188, 245, 242, 239, 236, 249, 255, 232, 243, 238, 188, 240, 243, 253, 248, 249, 248, 178}));
            this.zze_2 = true;
            // Sends nothing unless zzbw has already set zzf; otherwise zzbw's own zzk call does
            // the sending.
            this.zzk(decrypt_string.decrypt(new int[]{47080}));
            return;
         }

         zzcbn.zzj(decrypt_string.decrypt(new int[]{15806, 255, 218, 158, 215, 208, 205, 206, 219, 221, 202, 209, 204, 158, 216, 223, 215, 210, 219, 218, 158, 202, 209, 158, 210, 209, 223, 218, 144}));

         try {
            zzcaw logger = com.google.android.gms.a00ds.internal.zzt.zzo();
            StringBuilder builder = new StringBuilder();
            Exception error = new Exception(builder.append(decrypt_string.decrypt(new int[]{41902, 232, 207, 199, 194, 203, 202, 142, 218, 193, 142, 194, 193, 207, 202, 142, 251, 231, 128, 142, 235, 220, 220, 193, 220, 142, 205, 193, 202, 203, 148, 142})).append(code).append(decrypt_string.decrypt(new int[]{7376, 252, 240, 148, 181, 163, 179, 162, 185, 160, 164, 185, 191, 190, 234, 240})).append(message).append(decrypt_string.decrypt(new int[]{10687, 147, 159, 249, 222, 214, 211, 214, 209, 216, 159, 234, 237, 243, 133, 159})).append(detail).toString());
            logger.zzw(error, decrypt_string.decrypt(new int[]{23045, 76, 107, 118, 117, 96, 102, 113, 106, 119, 80, 108, 43, 106, 107, 68, 97, 82, 96, 103, 83, 108, 96, 114, 67, 108, 107, 108, 118, 109, 96, 97, 73, 106, 100, 97, 108, 107, 98, 37, 53}));
            com.google.android.gms.a00ds.internal.client.zzda callback = this.zzh;
            if(callback != null) {
               callback.zze(zzffr.zzd(17, null, null));
            }
         } catch (RemoteException e) {
            com.google.android.gms.a00ds.internal.zzt.zzo().zzw(e, decrypt_string.decrypt(new int[]{12848, 121, 94, 67, 64, 85, 83, 68, 95, 66, 101, 89, 30, 95, 94, 113, 84, 103, 85, 82, 102, 89, 85, 71, 118, 89, 94, 89, 67, 88, 85, 84, 124, 95, 81, 84, 89, 94, 87, 16, 1}));
         }

         // Set before destroy so that zzbz, when the overlay closes, does not also report a null
         // result.
         this.zzi = true;
         this.zzd.destroy();
      }
   }

   @Override
   public final void zzbM() {
   }

   @Override
   public final void zzbp() {
   }

   @Override
   public final void zzbv() {
   }

   @Override
   public final void zzbw() {
      synchronized(this) {
         this.zzf = true;
         this.zzk(decrypt_string.decrypt(new int[]{47973}));
      }
   }

   @Override
   public final void zzby() {
   }

   @Override
   public final void zzbz(int code) {
      synchronized(this) {
         this.zzd.destroy();
         if(!this.zzi) {
            com.google.android.gms.a00ds.internal.util.zze.zza(decrypt_string.decrypt(new int[]{38938, 83, 116, 105, 106, 127, 121, 110, 117, 104, 58, 121, 118, 117, 105, 127, 126, 52}));
            com.google.android.gms.a00ds.internal.client.zzda callback = this.zzh;
            if(callback != null) {
               try {
                  callback.zze(null);
               } catch (RemoteException e) {
               }
            }
         }

         // Reset the state for the next overlay.
         this.zzf = false;
         this.zze_2 = false;
         this.zzg = 0L;
         this.zzi = false;
         this.zzh = null;
      }
   }

   public final Activity zzg() {
      zzcgv webView = this.zzd;
      // Null when there is no web view or zzaz() reports true; otherwise the web view's activity.
      return webView != null && !webView.zzaz()?this.zzd.zzi():null;
   }

   public final void zzh(zzdwn source) {
      // Must be called before zzj, since zzl rejects the show while zzc is null.
      this.zzc = source;
   }

   /**
    * The callback gets an error if zzl refuses or the web view or its client cannot be made. Only
    * after both exist is it stored in zzh for later results.
    */
   public final void zzj(com.google.android.gms.a00ds.internal.client.zzda callback, zzbkw webViewHandler, zzbkp webViewListener) {
      synchronized(this) {
         if(!this.zzl(callback)) {
            return;
         }

         zzcgv webView;
         try {
            com.google.android.gms.a00ds.internal.zzt.zzz();
            // zzd is assigned only if the factory returns, so a failure here leaves the earlier
            // value.
            webView = this.zzd = zzchh.zza(this.zza, zzcik.zza(), decrypt_string.decrypt(new int[]{63849}), false, false, null, null, this.zzb, null, null, null, zzayp.zza(), null, null, null);
         } catch (zzchg e) {
            zzcbn.zzk(decrypt_string.decrypt(new int[]{60324, 226, 197, 205, 200, 193, 192, 132, 208, 203, 132, 203, 198, 208, 197, 205, 202, 132, 197, 132, 211, 193, 198, 132, 210, 205, 193, 211, 132, 194, 203, 214, 132, 208, 204, 193, 132, 197, 192, 132, 205, 202, 215, 212, 193, 199, 208, 203, 214}), e);

            try {
               com.google.android.gms.a00ds.internal.zzt.zzo().zzw(e, decrypt_string.decrypt(new int[]{61604, 237, 202, 215, 212, 193, 199, 208, 203, 214, 241, 205, 138, 203, 212, 193, 202, 237, 202, 215, 212, 193, 199, 208, 203, 214, 132, 148}));
               // Code 17 with a message, unlike the code-only errors from zzl.
               callback.zze(zzffr.zzd(17, decrypt_string.decrypt(new int[]{329, 15, 40, 32, 37, 44, 45, 105, 61, 38, 105, 38, 43, 61, 40, 32, 39, 105, 40, 105, 62, 44, 43, 105, 63, 32, 44, 62, 105, 47, 38, 59, 105, 61, 33, 44, 105, 40, 45, 105, 32, 39, 58, 57, 44, 42, 61, 38, 59}), null));
            } catch (RemoteException remoteException) {
               com.google.android.gms.a00ds.internal.zzt.zzo().zzw(remoteException, decrypt_string.decrypt(new int[]{2021, 172, 139, 150, 149, 128, 134, 145, 138, 151, 176, 140, 203, 138, 149, 128, 139, 172, 139, 150, 149, 128, 134, 145, 138, 151, 197, 212}));
            }

            return;
         }

         zzcii webViewClient = webView.zzN();
         if(webViewClient == null) {
            zzcbn.zzj(decrypt_string.decrypt(new int[]{26897, 87, 112, 120, 125, 116, 117, 49, 101, 126, 49, 126, 115, 101, 112, 120, 127, 49, 112, 49, 102, 116, 115, 49, 103, 120, 116, 102, 49, 119, 126, 99, 49, 101, 121, 116, 49, 112, 117, 49, 120, 127, 98, 97, 116, 114, 101, 126, 99}));

            try {
               com.google.android.gms.a00ds.internal.zzt.zzo().zzw(new NullPointerException(decrypt_string.decrypt(new int[]{22116, 34, 5, 13, 8, 1, 0, 68, 16, 11, 68, 11, 6, 16, 5, 13, 10, 68, 5, 68, 19, 1, 6, 68, 18, 13, 1, 19, 68, 2, 11, 22, 68, 16, 12, 1, 68, 5, 0, 68, 13, 10, 23, 20, 1, 7, 16, 11, 22})), decrypt_string.decrypt(new int[]{3413, 28, 59, 38, 37, 48, 54, 33, 58, 39, 0, 60, 123, 58, 37, 48, 59, 28, 59, 38, 37, 48, 54, 33, 58, 39, 117, 103}));
               callback.zze(zzffr.zzd(17, decrypt_string.decrypt(new int[]{44170, 204, 235, 227, 230, 239, 238, 170, 254, 229, 170, 229, 232, 254, 235, 227, 228, 170, 235, 170, 253, 239, 232, 170, 252, 227, 239, 253, 170, 236, 229, 248, 170, 254, 226, 239, 170, 235, 238, 170, 227, 228, 249, 250, 239, 233, 254, 229, 248}), null));
            } catch (RemoteException e) {
               com.google.android.gms.a00ds.internal.zzt.zzo().zzw(e, decrypt_string.decrypt(new int[]{26000, 217, 254, 227, 224, 245, 243, 228, 255, 226, 197, 249, 190, 255, 224, 245, 254, 217, 254, 227, 224, 245, 243, 228, 255, 226, 176, 163}));
            }

            return;
         }

         // Stored only now, so the early-return paths leave zzh as it was.
         this.zzh = callback;
         webViewClient.zzM(null, null, null, null, null, false, null, null, null, null, null, null, null, null, webViewHandler, null, new zzbkv(this.zza), webViewListener, null);
         // Hands this object to the web view client; its zza then gets the load result.
         webViewClient.zzA(this);
         // URL comes from the config value zziK.
         this.zzd.loadUrl((String)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zziK));
         com.google.android.gms.a00ds.internal.zzt.zzi();
         Context context = this.zza;
         zzcgv overlayWebView = this.zzd;
         zzcbt params = this.zzb;
         // This object is passed as the overlay listener, which connects zzbw and zzbz to this
         // state.
         com.google.android.gms.a00ds.internal.overlay.zzm.zza(context, new AdOverlayInfoParcel(this, overlayWebView, 1, params), true);
         // Taken after launch; zzl measures its configured wait from this time.
         this.zzg = com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis();
      }
   }

   // Sends the current state to the web view once both flags are set.
   public final void zzk(String value) {
      synchronized(this) {
         if(!this.zze_2 || !this.zzf) {
            return;
         }

         // The lambda runs later on an executor, outside the lock, and reads zzc and zzd when it
         // runs.
         zzcca.zze.execute(() -> {
            JSONObject json = this.zzc.zze();
            // An empty or null value leaves the JSON unchanged. A failed put is ignored, so the
            // payload is still sent.
            if(!TextUtils.isEmpty(value)) {
               try {
                  json.put(decrypt_string.decrypt(new int[]{31329, 19, 4, 5, 8, 19, 4, 2, 21, 52, 19, 13}), value);
               } catch (JSONException e) {
               }
            }

            zzbnk webView = this.zzd;
            String eventName = decrypt_string.decrypt(new int[]{57651, 68, 90, 93, 87, 92, 68, 29, 90, 93, 64, 67, 86, 80, 71, 92, 65, 122, 93, 85, 92});
            String payload = json.toString();
            // Sends the named event to the web view with the serialized JSON as its payload.
            webView.zzb(eventName, payload);
         });
      }
   }
}
