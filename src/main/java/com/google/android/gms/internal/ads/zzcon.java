/*
 * Stateless singleton that turns a failure into a fallback result. It logs the Throwable it
 * receives through zzt.zzo().zzw with a fixed message, then returns zzgbb.zzh applied to a
 * GetTopicsResponse built from zzfwu.zzl(). zzcoo passes this instance to zzgbb.zzf together with
 * Throwable.class.
 */
package com.google.android.gms.internal.ads;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse;

import com.common.decrypt_string;
import com.google.common.util.concurrent.ListenableFuture;

public final class zzcon implements zzgai {
   public static final zzcon zza = new zzcon();

   private zzcon() {
   }

   @Override
   public final ListenableFuture zza(Object input) {
      // The input is cast to Throwable, so passing any other type throws ClassCastException here.
      Throwable error = (Throwable)input;
      String message = decrypt_string.decrypt(new int[]{50395, 156, 190, 175, 143, 180, 171, 178, 184, 168, 154, 171, 178, 140, 178, 175, 179, 137, 190, 184, 180, 169, 191, 148, 185, 168, 190, 169, 173, 186, 175, 178, 180, 181, 154, 184, 175, 178, 180, 181, 147, 186, 181, 191, 183, 190, 169});
      com.google.android.gms.a00ds.internal.zzt.zzo().zzw(error, message);
      // Fall back to an empty topics response.
      GetTopicsResponse response = new GetTopicsResponse(zzfwu.zzl());
      return zzgbb.zzh(response);
   }
}
