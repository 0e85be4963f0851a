/*
 * Shows an ad overlay. When info.zzk is 4 and info.zzc is null, it fires the click callbacks and
 * opens the click-through target directly through zza.zzb. Otherwise it starts an activity by
 * class name, passing the AdOverlayInfoParcel inside a Bundle plus two other extras.
 */
package com.google.android.gms.a00ds.internal.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.common.decrypt_string;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.internal.ads.zzdge;

public final class zzm {
  public static final void zza(Context context, AdOverlayInfoParcel info, boolean launchedByAd) {
    if (info.zzk == 4 && info.zzc == null) {

      com.google.android.gms.a00ds.internal.client.zza adClickListener = info.zzb;

      // Both click callbacks fire before the launch, whether or not the launch then succeeds.
      if (adClickListener != null) {
        adClickListener.onAdClicked();
      }

      zzdge clickCallback = info.zzu;
      if (clickCallback != null) {
        clickCallback.zzbL();
      }
      Activity activity = info.zzd.zzi();
      Context context2 = context;

      // The activity from info.zzd.zzi() replaces the given context only when the description's
      // zzj flag is set and that activity is non-null.
      if (info.zza != null && info.zza.zzj && activity != null) {
        context2 = activity;
      }

      com.google.android.gms.a00ds.internal.zzt.zzh();
      zzc intentInfo = info.zza;
      // With a null intentInfo, stateListener is null and zzb returns false, after the click
      // callbacks have already run.
      zza.zzb(context2, intentInfo, info.zzi, (intentInfo != null) ? intentInfo.zzi : null);
      return;
    }
    Intent intent = new Intent();
    intent.setClassName(context, decrypt_string.decrypt(new int[]{39812,231,235,233,170,227,235,235,227,232,225,170,229,234,224,246,235,237,224,170,227,233,247,170,229,180,180,224,247,170,197,224,197,231,240,237,242,237,240,253}));
    intent.putExtra(decrypt_string.decrypt(new int[]{4254,253,241,243,176,249,241,241,249,242,251,176,255,240,250,236,241,247,250,176,249,243,237,176,255,174,174,250,237,176,247,240,234,251,236,240,255,242,176,241,232,251,236,242,255,231,176,235,237,251,221,242,247,251,240,234,212,255,236}), info.zzm.zzd);

    intent.putExtra(decrypt_string.decrypt(new int[]{18350,221,198,193,219,194,202,237,207,194,194,225,192,225,216,203,220,194,207,215,225,222,203,192,203,202}), launchedByAd);
    // Capacity 1 matches the single parcel stored in this bundle.
    Bundle bundle = new Bundle(1);
    bundle.putParcelable(decrypt_string.decrypt(new int[]{17,114,126,124,63,118,126,126,118,125,116,63,112,127,117,99,126,120,117,63,118,124,98,63,112,33,33,117,98,63,120,127,116,99,127,112,125,63,126,103,116,99,125,112,104,63,80,117,94,103,116,99,125,112,104,88,127,119,126}), info);
    intent.putExtra(decrypt_string.decrypt(new int[]{17,114,126,124,63,118,126,126,118,125,116,63,112,127,117,99,126,120,117,63,118,124,98,63,112,33,33,117,98,63,120,127,116,99,127,112,125,63,126,103,116,99,125,112,104,63,80,117,94,103,116,99,125,112,104,88,127,119,126}), bundle);

    // This extra flag is added only below Lollipop.
    if (!PlatformVersion.isAtLeastLollipop()) {
      intent.addFlags(524288);
    }

    // Starting an activity from a non-Activity context requires Intent.FLAG_ACTIVITY_NEW_TASK,
    // which has the value 268435456.
    if (!(context instanceof Activity)) {
      intent.addFlags(268435456);
    }

    com.google.android.gms.a00ds.internal.zzt.zzp();
    com.google.android.gms.a00ds.internal.util.zzt.zzS(context, intent);

  }
}
