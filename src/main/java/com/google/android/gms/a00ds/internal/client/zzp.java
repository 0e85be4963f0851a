/*
 * Converts a zzdx ad request into a zzl parcel, merging the request's own values with the global
 * RequestConfiguration obtained from zzej. Absent or empty inputs become -1 or null rather than
 * being omitted.
 */
package com.google.android.gms.a00ds.internal.client;

import android.content.Context;
import android.os.Bundle;

import com.google.a00ds.mediation.admob.AdMobAdapter;
import com.google.android.gms.a00ds.RequestConfiguration;
import com.google.android.gms.a00ds.search.SearchAdRequest;
import com.google.android.gms.internal.ads.zzcbg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

public final class zzp {
   public static final zzp zza = new zzp();

   protected zzp() {
   }

   public final zzl zza(Context context, zzdx request) {
      Date date = request.zzn();
      long timestamp;
      // A missing date becomes -1.
      if (date != null) {
         timestamp = date.getTime();
      } else {
         timestamp = -1L;
      }

      String contentString = request.zzk();
      int requestCode = request.zza();
      Set keywordSet = request.zzq();
      List keywords;
      // An empty keyword set is sent as null rather than an empty list; otherwise the set is
      // copied into an unmodifiable list.
      if (!keywordSet.isEmpty()) {
         keywords = Collections.unmodifiableList(new ArrayList(keywordSet));
      } else {
         keywords = null;
      }

      boolean manualRefresh = request.zzs(context);
      Bundle extras = request.zzf(AdMobAdapter.class);
      String requestLabel = request.zzl();
      SearchAdRequest searchAdRequest = request.zzi();
      zzfh searchRequest = null;
      if (searchAdRequest != null) {
         searchRequest = new zzfh(searchAdRequest);
      }

      Context applicationContext = context.getApplicationContext();
      String callingInfo;
      if (applicationContext != null) {
         String packageName = applicationContext.getPackageName();
         // zzay.zzb() is called before callingInfo is built from the current stack trace and the
         // app package name; without an application context callingInfo stays null.
         zzay.zzb();
         callingInfo = zzcbg.zzq(Thread.currentThread().getStackTrace(), packageName);
      } else {
         callingInfo = null;
      }

      boolean requestFlag = request.zzr();
      RequestConfiguration configuration = zzej.zzf().zzc();
      // Takes the larger of the request's tag and the configured tag.
      int childDirectedTag = Math.max(request.zzc(), configuration.getTagForChildDirectedTreatment());
      // Collections.max keeps the earlier element on ties, and zzo ranks null at -1. The
      // configured rating therefore wins only if it is listed in RequestConfiguration.zza; an
      // unlisted rating compares equal to null, so null is kept.
      String maxContentRating = (String)Collections.max(Arrays.asList(new String[]{null, configuration.getMaxAdContentRating()}), zzo.zza);
      List neighboringList = request.zzo();
      Bundle networkExtras = request.zzg();
      Bundle pluginExtras = request.zze();
      List categories = Collections.unmodifiableList(new ArrayList(request.zzp()));
      String extraString = request.zzm();
      int underAgeTag = configuration.getTagForUnderAgeOfConsent();
      // Version 8 as in zzm; location and extraInfo are null here and the secondary flag is false.
      return new zzl(8, timestamp, extras, requestCode, keywords, manualRefresh, childDirectedTag, false, requestLabel, searchRequest, null, contentString, networkExtras, pluginExtras, categories, extraString, callingInfo, requestFlag, null, underAgeTag, maxContentRating, neighboringList, request.zzb(), request.zzj(), configuration.getPublisherPrivacyPersonalizationState().getValue());
   }
}
