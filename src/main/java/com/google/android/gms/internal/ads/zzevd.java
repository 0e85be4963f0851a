/*
 * Holds one snapshot of device signals that zzevf builds, and writes them into a Bundle in zzj.
 * Some values go at the top level. Others go into nested bundles that zzffc.zza returns and that
 * are then stored back under their own keys. Several entries are written only when a zzbdc flag or
 * a non-empty check allows it.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.ArrayList;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class zzevd implements zzeux {
  public final boolean zza;
  public final boolean zzb;
  public final String zzc;
  public final boolean zzd;
  public final boolean zze;
  public final boolean zzf;
  public final int zzq;
  public final String zzg;
  public final ArrayList zzh;
  @Nullable public final String zzi;
  @Nullable public final String zzj;
  public final String zzk;
  public final long zzn;
  public final boolean zzl;
  public final String zzm;
  public final boolean zzo;
  @Nullable public final String zzp;

  /**
   * The parameter order differs from the field letters; the last parameter, sdkVersion, goes into
   * zzq, so callers must keep this exact order.
   */
  public zzevd(boolean hasSecondaryApp,
                        boolean hasBrowserApp,
                        String country,
                        boolean isFlagD,
                        boolean isLatchskyDevice,
                        boolean isSidewinderDevice,
                        String language,
                        ArrayList locales,
                        @Nullable String browserPackageInfo,
                        @Nullable String mainPackageInfo,
                        String buildFingerprint,
                        boolean isDefaultHandler,
                        String deviceModel,
                        long availableDataKb,
                        boolean isTabletLike,
                        @Nullable String metaDataValue,
                        int sdkVersion) {
    this.zza = hasSecondaryApp;
    this.zzb = hasBrowserApp;
    this.zzc = country;
    this.zzd = isFlagD;
    // isSidewinderDevice is stored in zzf and isLatchskyDevice in zze, the reverse of their
    // parameter order.
    this.zzf = isSidewinderDevice;
    this.zze = isLatchskyDevice;
    this.zzq = sdkVersion;
    this.zzg = language;
    this.zzh = locales;
    this.zzi = browserPackageInfo;
    this.zzj = mainPackageInfo;
    this.zzk = buildFingerprint;
    this.zzn = availableDataKb;
    this.zzl = isDefaultHandler;
    this.zzm = deviceModel;
    this.zzo = isTabletLike;
    this.zzp = metaDataValue;
  }

  @Override
  public final void zzj(Object bundleObj) {
    // Any argument that is not a Bundle makes this cast throw ClassCastException.
    Bundle bundle = (Bundle) bundleObj;
    bundle.putBoolean(decrypt_string.decrypt(new int[] {22380,15,3,11}), zza);
    bundle.putBoolean(decrypt_string.decrypt(new int[] {27477,54,58,61}), zzb);
    bundle.putString(decrypt_string.decrypt(new int[] {7696,119,124}), zzc);
    bundle.putBoolean(decrypt_string.decrypt(new int[] {11493,150,140,136,144,137,132,145,138,151}), zzd);
    bundle.putBoolean(decrypt_string.decrypt(new int[] {39197,116,110,66,113,124,105,126,117,110,118,100}), zze);
    bundle.putInt(decrypt_string.decrypt(new int[] {10757,103,112,108,105,97,90,100,117,108,90,105,96,115,96,105}), zzq);
    // zzf is written only while zzkl is off.
    if (!(Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzkl)) {
      bundle.putBoolean(decrypt_string.decrypt(new int[] {8650,163,185,149,185,163,174,175,189,163,164,174,175,184}), zzf);
    }
    bundle.putString(decrypt_string.decrypt(new int[] {60359,175,171}), zzg);
    // zzevf fills the locale list only on API 24 and above, so on older devices the key is absent.
    if (!zzh.isEmpty()) {
      bundle.putStringArrayList(decrypt_string.decrypt(new int[] {38905,145,149,166,149,144,138,141}), zzh);
    }
    // zzi is null when no browser activity or package was found; putString still writes the key
    // with a null value.
    bundle.putString(decrypt_string.decrypt(new int[] {26623,146,137}), zzi);
    bundle.putString(decrypt_string.decrypt(new int[] {39627,184,190,169,166,164,175,174,167}), zzm);
    // The bundle returned for this key is stored back under the same key, so later writes to
    // versionBundle land inside bundle.
    Bundle versionBundle = zzffc.zza(bundle, decrypt_string.decrypt(new int[] {15555,167,166,181,170,160,166}));
    bundle.putBundle(decrypt_string.decrypt(new int[] {15555,167,166,181,170,160,166}), versionBundle);
    versionBundle.putString(decrypt_string.decrypt(new int[] {5556,214,193,221,216,208}), zzk);
    versionBundle.putLong(decrypt_string.decrypt(new int[] {58122,120,111,103,107,99,100,99,100,109,85,110,107,126,107,85,122,107,120,126,99,126,99,101,100,85,121,122,107,105,111}), zzn);
    // This bundle is nested under versionBundle, not the top-level bundle, and holds the
    // default-handler result.
    Bundle contextBundle = zzffc.zza(versionBundle, decrypt_string.decrypt(new int[] {50311,229,245,232,240,244,226,245}));
    versionBundle.putBundle(decrypt_string.decrypt(new int[] {50311,229,245,232,240,244,226,245}), contextBundle);
    contextBundle.putBoolean(decrypt_string.decrypt(new int[] {31679,214,204,224,221,205,208,200,204,218,205,224,220,202,204,203,208,210,224,203,222,221,204,224,220,222,207,222,221,211,218}), zzl);
    // zzj is set only when zzevf's package lookup succeeds; otherwise the whole package sub-bundle
    // is left out.
    if (!TextUtils.isEmpty(zzj)) {
      Bundle packageBundle = zzffc.zza(versionBundle, decrypt_string.decrypt(new int[] {56326,118,106,103,127,89,117,114,105,116,99}));
      versionBundle.putBundle(decrypt_string.decrypt(new int[] {56326,118,106,103,127,89,117,114,105,116,99}), packageBundle);
      packageBundle.putString(decrypt_string.decrypt(new int[] {28659,131,146,144,152,146,148,150,172,133,150,129,128,154,156,157}), zzj);
    }
    // Gated by the same zzky flag that lets zzevf compute zzo; with the flag off, zzo is false and
    // no key is written.
    if ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzky)) {
      bundle.putBoolean(decrypt_string.decrypt(new int[] {46708,29,7,43,22,7,0,21,6}), zzo);
    }
    // Null and empty values are both skipped, so the key appears only when zzevf produced some
    // text.
    if (!TextUtils.isEmpty(zzp)) {
      bundle.putString(decrypt_string.decrypt(new int[] {51925,163,138,160,187,188,161,172}), zzp);
    }

    // Both zzffc.zzg calls run only while zzkw is on; each passes true plus its own flag value.
    if ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzkw)) {
      boolean quiet1 = (Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzkt);
      zzffc.zzg(
          bundle, decrypt_string.decrypt(new int[] {56709,226,234,241,232,241,218,233}), true, quiet1);
      boolean quiet2 = (Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzks);
      zzffc.zzg(
          bundle, decrypt_string.decrypt(new int[] {28823,240,248,227,250,227,200,254}), true, quiet2);
    }
  }
}
