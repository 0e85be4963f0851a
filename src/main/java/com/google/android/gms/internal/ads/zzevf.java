/*
 * Serves as signal source 38, which gathers device and package details on executor zza and returns
 * them as a zzevd. The callable reads locale data and checks which apps handle certain URIs. It
 * also reads two package versions, the build fingerprint and model, whether this app is the
 * default web handler, free space on the data partition, a flag-gated tablet check and a
 * flag-gated metadata value. zzevb starts and times this source, and zzevd.zzj later writes the
 * result into a Bundle.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.LocaleList;
import android.os.StatFs;

import com.common.decrypt_string;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/** {@link zzeuy} that collects device related signals. */
final class zzevf implements zzeuy {
  private final zzgbl zza;
  private final Context zzb;


  public zzevf(zzgbl executor, Context context) {
    this.zza = executor;
    this.zzb = context;
  }

  @Override
  public final int zza() {
    // 38 lies outside zzevb's 39 to 51 range, so a total time reported when this source finishes
    // last goes under that method's second key.
    return 38;
  }

  @Override
  public final ListenableFuture zzb() {
    Callable callable =
        () -> {
          // Looked up in this app's manifest metadata further down, only while zzkA is on.
          final String buildVersionKey = decrypt_string.decrypt(new int[] {28630,181,185,187,248,177,185,185,177,186,179,248,163,184,191,162,175,248,183,230,230,178,165,248,131,152,159,130,143,137,128,147,132,133,159,153,152});

          PackageManager packageManager = zzb.getPackageManager();
          Locale locale = Locale.getDefault();

          // Only whether these two resolutions return non-null is kept, as the first two booleans
          // of zzevd.
          ResolveInfo secondaryResolveInfo = zzd(packageManager, decrypt_string.decrypt(new int[] {21425,214,212,222,139,129,157,129,142,192,140,213,222,223,196,197,194}));
          ResolveInfo browserResolveInfo = zzd(packageManager, decrypt_string.decrypt(new int[] {25869,101,121,121,125,55,34,34,122,122,122,35,106,98,98,106,97,104,35,110,98,96}));
          String country = locale.getCountry();

          com.google.android.gms.a00ds.internal.zzt.zzp();
          com.google.android.gms.a00ds.internal.client.zzay.zzb();

          boolean isFlagD = zzcbg.zzr();
          boolean isLatchsky = com.google.android.gms.common.util.DeviceProperties.isLatchsky(zzb);
          boolean isSidewinder = com.google.android.gms.common.util.DeviceProperties.isSidewinder(zzb);
          String language = locale.getLanguage();
          ArrayList<String> locales = new ArrayList<>();
          // LocaleList exists from API 24, so older devices get an empty list.
          if (Build.VERSION.SDK_INT >= 24) {
            LocaleList localeList = LocaleList.getDefault();
            for (int i = 0; i < localeList.size(); i++) {
              // Only the language of each locale is kept; country and script are dropped.
              locales.add(localeList.get(i).getLanguage());
            }
          }
          String browserPackageInfo = null;
          ResolveInfo activityInfo = zzd(packageManager, decrypt_string.decrypt(new int[] {21748,153,149,134,159,145,128,206,219,219,144,145,128,149,157,152,135,203,157,144,201,151,155,153,218,147,155,155,147,152,145,218,149,154,144,134,155,157,144,218,147,153,135,218,149,144,135}));
          String compNameDelimiter = decrypt_string.decrypt(new int[] {4835,205});
          // Both checks are needed, because resolveActivity can return null and a ResolveInfo can
          // lack activityInfo.
          if (activityInfo != null && activityInfo.activityInfo != null) {
            PackageManagerWrapper packageManager2 = Wrappers.packageManager(zzb);
            ActivityInfo ai = activityInfo.activityInfo;
            try {
              PackageInfo info = packageManager2.getPackageInfo(ai.packageName, 0);
              if(info != null) {
                  // The version code, the delimiter and the package name, in that order.
                  browserPackageInfo = info.versionCode + compNameDelimiter + ai.packageName;
              }
            } catch (PackageManager.NameNotFoundException e) {
            }
          }
          String mainPackageInfo = null;
          // Any exception here, not only NameNotFoundException, leaves mainPackageInfo null, which
          // drops zzevd's package sub-bundle.
          try {
            PackageManagerWrapper packageManager2 = Wrappers.packageManager(zzb);
            // 128 is PackageManager.GET_META_DATA.
            PackageInfo accountManagerInfo = packageManager2.getPackageInfo(decrypt_string.decrypt(new int[] {63700,183,187,185,250,181,186,176,166,187,189,176,250,162,177,186,176,189,186,179}), 128);
            if (accountManagerInfo != null) {
              mainPackageInfo = accountManagerInfo.versionCode + compNameDelimiter + accountManagerInfo.packageName;
            }
          } catch (Exception e) {
          }

          String buildFingerprint = Build.FINGERPRINT;

          boolean isDefaultHandler = false;
          if (packageManager != null) {
            Uri uri = Uri.parse(decrypt_string.decrypt(new int[] {64538,114,110,110,106,32,53,53,109,109,109,52,127,98,123,119,106,118,127,52,121,117,119}));
            Intent intent = new Intent(decrypt_string.decrypt(new int[] {20768,65,78,68,82,79,73,68,14,73,78,84,69,78,84,14,65,67,84,73,79,78,14,118,105,101,119}), uri);
            // The default handler is compared against every activity matching the intent; if
            // resolveActivity returns something not in the list, such as a chooser, no name
            // matches and the result stays false.
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            ResolveInfo defaultHandler = packageManager.resolveActivity(intent, 0);
            if (list != null && defaultHandler != null) {
              for(int i = 0; i < list.size(); i++) {
                ResolveInfo resolveInfo = list.get(i);
                // Activities are matched by class name only, and the first match ends the loop.
                if (defaultHandler.activityInfo.name.equals(resolveInfo.activityInfo.name)) {
                  // True only when the default activity's package equals the value zzhed.zza
                  // returns for this context.
                  isDefaultHandler = defaultHandler.activityInfo.packageName.equals(zzhed.zza(zzb));
                  break;
                }
              }
            }
          }

          com.google.android.gms.a00ds.internal.zzt.zzp();
          StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
          // Integer division rounds down, so 1,500 free bytes report as 1.
          long availableDataKb = stat.getAvailableBytes() / 1024L;

          boolean isTabletLike;
          // With zzky off this is always false, and zzevd also omits the key.
          if ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzky)) {
            com.google.android.gms.a00ds.internal.zzt.zzp();
            isTabletLike = com.google.android.gms.a00ds.internal.util.zzt.zzA(zzb);
          } else {
            isTabletLike = false;
          }

          String metaDataValue = null;
          if ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzkA)) {
            try {
              PackageManagerWrapper metaData = Wrappers.packageManager(zzb);
              // Flag 128 (GET_META_DATA) is required, or appInfo.metaData is null.
              ApplicationInfo appInfo = metaData.getApplicationInfo(zzb.getPackageName(), 128);
              Bundle applicationMetaData = appInfo.metaData;
              // Left null when the app has no metadata or lacks the key.
              if (applicationMetaData != null && applicationMetaData.containsKey(buildVersionKey)) {
                metaDataValue = applicationMetaData.getString(buildVersionKey);
              }
            } catch (PackageManager.NameNotFoundException e) {
            }
          } else {
            metaDataValue = decrypt_string.decrypt(new int[] {64552});
          }

          // The arguments must follow zzevd's constructor order; Build.MODEL and SDK_INT are read
          // at call time.
          return new zzevd(secondaryResolveInfo != null, browserResolveInfo != null, country, isFlagD, isLatchsky, isSidewinder, language, locales, browserPackageInfo, mainPackageInfo, buildFingerprint, isDefaultHandler, Build.MODEL, availableDataKb, isTabletLike, metaDataValue, Build.VERSION.SDK_INT);
        };
    // The callable runs through zza.zzb, and the returned future is the one zzevb waits on and
    // times.
    return zza.zzb(callable);
  }

  /**
   * Resolves a fixed-action intent for the given URI string, matching default activities only; it
   * returns null when no activity matches.
   */
  private static ResolveInfo zzd(PackageManager packageManager, String s) {
    Intent intent = new Intent(decrypt_string.decrypt(new int[] {18538,11,4,14,24,5,3,14,68,3,4,30,15,4,30,68,11,9,30,3,5,4,68,60,35,47,61}), Uri.parse(s));
    return packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
  }
}
