/*
 * Sends one signal request at a time into a task built by a factory from zzt.zzf(). zzb rejects
 * calls made within five seconds of the last accepted one, returns early when cached signals are
 * still fresh, and checks that a context and at least one identifier are present. It then builds a
 * JSON object from the identifiers, flags, package name, experiment ids and version code, and
 * starts the task. A zzd handler processes the result, while a zzfjw builder records and uploads
 * any failure through the zzfkk uploader. zza and zzc are thin entry points that differ in the
 * request-only flag, cached signals and completion callback.
 */
package com.google.android.gms.a00ds.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbok;
import com.google.android.gms.internal.ads.zzboo;
import com.google.android.gms.internal.ads.zzbor;
import com.google.android.gms.internal.ads.zzbou;
import com.google.android.gms.internal.ads.zzcaq;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzcca;
import com.google.android.gms.internal.ads.zzccd;
import com.google.android.gms.internal.ads.zzfjv;
import com.google.android.gms.internal.ads.zzfjw;
import com.google.android.gms.internal.ads.zzfkk;
import com.google.android.gms.internal.ads.zzgbb;
import com.google.android.gms.internal.ads.zzgbl;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONObject;

@ParametersAreNonnullByDefault
public final class zze {

  /**
   * Application context of the most recent accepted request; replaced on every call that passes
   * validation.
   */
  private Context zza;

  /**
   * Elapsed-realtime milliseconds of the last accepted call. It starts at 0, so the first call
   * passes once the device has been up at least five seconds.
   */
  private long zzb = 0L;

  /**
   * Request-only entry point with no cached signals and no completion check. Its adId goes into
   * the fifth argument, so it is written under the first identifier key, and the sixth argument is
   * null.
   */
  public final void zza(Context context, zzcbt config, String adId,
                                   Runnable onComplete, zzfkk eventUploader) {
    zzb(context, config, true, null, adId, null, onComplete, eventUploader);
  }


  final void zzb(Context context, zzcbt config, boolean requestSignalsOnly,
                       zzcaq cachedSignals, String skipSignalsIfMatched, String adId,
                       Runnable onComplete, zzfkk eventUploader) {
    // Requests made within five seconds of the previous one are ignored.
    if (zzt.zzB().elapsedRealtime() - zzb < 5000L) {
      zzcbn.zzj(decrypt_string.decrypt(new int[]{46306, 172, 141, 150, 194, 144, 135, 150, 144, 155, 139, 140, 133, 194, 150, 141, 194, 132, 135, 150, 129, 138, 194, 131, 146, 146, 194, 145, 135, 150, 150, 139, 140, 133, 145}
));
      return;
    }
    // The timestamp is stored before the cache, context and identifier checks, so a call rejected
    // below still starts a new five-second window.
    zzb = zzt.zzB().elapsedRealtime();
    if (cachedSignals != null && !TextUtils.isEmpty(cachedSignals.zzc())) {
      // Cached signals that are still within the configured age are reused.
      long signalsTime = cachedSignals.zza();
      long currentTimeMillis = zzt.zzB().currentTimeMillis();
      // Age is measured in wall-clock milliseconds against the limit from flag zzdV, and zzi()
      // must also be true. For example, signals 2000 ms old under a 3000 ms limit make the call
      // return with nothing sent.
      if (currentTimeMillis - signalsTime <= (Long) zzba.zzc().zza(zzbdc.zzdV)
          && cachedSignals.zzi()) {
        return;
      }
    }
    if (context == null) {
      zzcbn.zzj(decrypt_string.decrypt(new int[]{3999, 220, 240, 241, 235, 250, 231, 235, 191, 241, 240, 235, 191, 239, 237, 240, 233, 246, 251, 250, 251, 191, 235, 240, 191, 249, 250, 235, 252, 247, 191, 254, 239, 239, 243, 246, 252, 254, 235, 246, 240, 241, 191, 236, 250, 235, 235, 246, 241, 248, 236}
));
      return;
    }
    // At least one of the two identifiers must be non-empty, otherwise nothing is sent.
    if (TextUtils.isEmpty(skipSignalsIfMatched) && TextUtils.isEmpty(adId)) {
      zzcbn.zzj(decrypt_string.decrypt(new int[]{36586, 171, 154, 154, 202, 153, 143, 158, 158, 131, 132, 141, 153, 202, 137, 133, 159, 134, 142, 202, 132, 133, 158, 202, 136, 143, 202, 140, 143, 158, 137, 130, 143, 142, 196, 202, 184, 143, 155, 159, 131, 152, 143, 142, 202, 154, 139, 152, 139, 135, 143, 158, 143, 152, 153, 202, 135, 131, 153, 153, 131, 132, 141}
));
      return;
    }
    // Prefers the application context and falls back to the given context when it is null.
    Context applicationContext = context.getApplicationContext();
    if (applicationContext == null) {
      applicationContext = context;
    }
    this.zza = applicationContext;
    // This builder is passed to zzd when the task is chained, or filled with the exception and
    // uploaded in the catch block below.
    zzfjw requestBuilderFromParams = zzfjv.zza(
        context, 4);
    requestBuilderFromParams.zzh();
    zzbou factory = zzt.zzf().zza(
        this.zza, config, eventUploader);
    // The same converter is supplied for both converter arguments of the task.
    zzboo converter = zzbor.zza;
    zzbok jsonTask = factory.zza(
        decrypt_string.decrypt(new int[]{58506, 237, 229, 229, 237, 230, 239, 164, 235, 236, 231, 235, 164, 233, 229, 228, 236, 227, 237, 164, 236, 239, 254, 233, 226, 203, 250, 250, 217, 239, 254, 254, 227, 228, 237, 249}
), converter, converter);
    try {
      JSONObject jSONObject = new JSONObject();
      // Only one identifier key is written: skipSignalsIfMatched wins when both are set, and adId
      // is then dropped.
      if (!TextUtils.isEmpty(skipSignalsIfMatched) || !TextUtils.isEmpty(adId)) {
        if (!TextUtils.isEmpty(skipSignalsIfMatched)) {
          jSONObject.put(decrypt_string.decrypt(new int[]{32601, 56, 41, 41, 6, 48, 61}
), skipSignalsIfMatched);
        } else {
          jSONObject.put(decrypt_string.decrypt(new int[]{47241, 232, 237, 214, 252, 231, 224, 253, 214, 224, 237}
), adId);
        }
      }
      jSONObject.put(decrypt_string.decrypt(new int[]{1497, 176, 170, 134, 176, 183, 176, 173}
), requestSignalsOnly);
      jSONObject.put(decrypt_string.decrypt(new int[]{7851, 219, 197}
), context.getPackageName());
      jSONObject.put(decrypt_string.decrypt(new int[]{31123, 246, 235, 227, 246, 225, 250, 254, 246, 253, 231, 204, 250, 247, 224}
), TextUtils.join(decrypt_string.decrypt(new int[]{13684, 88}
), zzba.zza().zza()));
      jSONObject.put(decrypt_string.decrypt(new int[]{25040, 186, 163}
), config.zza);
      // A failed version-code lookup is only logged; the request continues without that key.
      try {
        ApplicationInfo applicationInfo = this.zza.getApplicationInfo();
        if (applicationInfo != null) {
          PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo(applicationInfo.packageName, 0);
          if (packageInfo != null) {
            jSONObject.put(decrypt_string.decrypt(new int[]{23599, 89, 74, 93, 92, 70, 64, 65}
), packageInfo.versionCode);
          }
        }
      } catch (PackageManager.NameNotFoundException e) {
        com.google.android.gms.a00ds.internal.util.zze.zza(decrypt_string.decrypt(new int[]{27430, 99, 84, 84, 73, 84, 6, 64, 67, 82, 69, 78, 79, 72, 65, 6, 118, 71, 69, 77, 71, 65, 67, 111, 72, 64, 73, 8}
));
      }
      // Starting the task yields the future that both the result chain and the completion callback
      // hang off.
      ListenableFuture signalsFuture = jsonTask.zzb(jSONObject);
      zzd resultHandler = new zzd(eventUploader, requestBuilderFromParams);
      zzgbl executor = zzcca.zzf;
      // Chains resultHandler onto signalsFuture on the zzcca.zzf executor, producing the future
      // passed on below.
      ListenableFuture resultFuture = zzgbb.zzn(
          signalsFuture, resultHandler, executor);
      if (onComplete != null) {
        // A ListenableFuture listener runs on completion whether the future succeeded or failed,
        // so onComplete fires in both cases.
        signalsFuture.addListener(onComplete, executor);
      }
      zzccd.zza(
          resultFuture,
          decrypt_string.decrypt(new int[]{51854, 205, 225, 224, 232, 231, 233, 194, 225, 239, 234, 235, 252, 160, 227, 239, 247, 236, 235, 200, 235, 250, 237, 230, 192, 235, 249, 207, 254, 254, 221, 235, 250, 250, 231, 224, 233, 253}
));
    } catch (Exception e) {
      // Any exception from building the JSON or starting the task is logged, stored on the
      // builder, marked with zzf(false) and uploaded from zzl().
      zzcbn.zzh(decrypt_string.decrypt(new int[]{55554, 71, 112, 112, 109, 112, 34, 112, 103, 115, 119, 103, 113, 118, 107, 108, 101, 34, 99, 114, 114, 110, 107, 97, 99, 118, 107, 109, 108, 34, 113, 103, 118, 118, 107, 108, 101, 113}
), e);
      requestBuilderFromParams.zzg(e);
      requestBuilderFromParams.zzf(false);
      eventUploader.zzb(requestBuilderFromParams.zzl());
    }
  }

  /**
   * Full-request entry point: the request-only flag is false, cachedSignals enables the freshness
   * shortcut, and its zzb() value becomes the first identifier. No completion callback is given.
   */
  public final void zzc(Context context, zzcbt config,
                                        String adId,
                                        zzcaq cachedSignals, zzfkk eventUploader) {
    zzb(context, config, false, cachedSignals, cachedSignals != null ?
        cachedSignals.zzb() : null, adId, null, eventUploader);
  }
}
