/*
 * Opens an ad's click-through destination as an Android activity and reports the outcome to
 * optional listeners. zzb turns a zzc description into an Intent: it either uses the Intent the
 * description already carries or builds one from its URL, MIME type, package, component and flags
 * strings, then hands it to zza. zza either starts the whole intent, calling closeListener and
 * reporting true or false to stateListener, or, when openAsUri is set, passes only the intent's
 * data URI to zzc. zzc reports a numeric result code to stateListener instead of a boolean.
 */
package com.google.android.gms.a00ds.internal.overlay;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzcbn;

public final class zza {
  /**
   * With openAsUri true, only intent.getData() is used, so the action, component, flags and extras
   * of the intent play no part. Otherwise the intent is started through util.zzt.zzS.
   * closeListener.zzg and stateListener.zza(true) run only if that call returns normally.
   */
  public static final boolean zza(Context context, Intent intent, zzz closeListener, zzx stateListener, boolean openAsUri) {
    if (openAsUri) {
      return zzc(context, intent.getData(), closeListener, stateListener);
    }

    try {
      // The URI form of the intent is only used to build the message passed to util.zze.zza.
      String url = intent.toURI();
      com.google.android.gms.a00ds.internal.util.zze.zza(new StringBuilder()
          .append(decrypt_string.decrypt(
              new int[]{799, 83, 126, 106, 113, 124, 119, 118, 113, 120, 63, 126, 113, 63, 118, 113, 107, 122,
                      113, 107, 37, 63}))
          .append(url)
          .toString());

      com.google.android.gms.a00ds.internal.zzt.zzp();
      com.google.android.gms.a00ds.internal.util.zzt.zzS(context, intent);
      if (closeListener != null) {
        closeListener.zzg();
      }
      if (stateListener != null) {
        stateListener.zza(true);
      }
      return true;
    }
    catch(ActivityNotFoundException e) {
      zzcbn.zzj(e.getMessage());
      if (stateListener != null) {
        stateListener.zza(false);
      }
    }
    return false;
  }

  public static final boolean zzb(Context context, zzc intentInfo, zzz closeListener, zzx stateListener) {
    // A null description returns false before any listener is told anything.
    if (intentInfo == null) {
      zzcbn.zzj(decrypt_string.decrypt(new int[]{45907,29,60,115,58,61,39,54,61,39,115,55,50,39,50,115,53,60,33,115,63,50,38,61,48,59,54,33,115,60,37,54,33,63,50,42,125}));
      return false;

    }
    // Runs before the zzba lookups of zzbdc.zzes and zzbdc.zzer further down.
    zzbdc.zza(context);

    Intent intent = intentInfo.zzh;

    // A prebuilt intent takes precedence, and every string field of the description is then
    // ignored.
    if (intent != null) {
      return zza(context, intent, closeListener, stateListener, intentInfo.zzj);
    }

    Intent ourIntent = new Intent();

    // The URL string is required. TextUtils.isEmpty treats both null and "" as missing, and either
    // case returns false.
    if (TextUtils.isEmpty(intentInfo.zzb)) {
      zzcbn.zzj(decrypt_string.decrypt(new int[]{23865,118,73,92,87,25,126,116,106,126,25,93,80,93,25,87,86,77,25,90,86,87,77,88,80,87,25,88,25,108,107,117,23}));
      return false;
    }
    // setDataAndType is used because setting the data and the type separately would make each call
    // clear the other on an Android Intent.
    if (!TextUtils.isEmpty(intentInfo.zzc)) {
      ourIntent.setDataAndType(Uri.parse(intentInfo.zzb), intentInfo.zzc);
    }
    else {
      ourIntent.setData(Uri.parse(intentInfo.zzb));
    }
    ourIntent.setAction(decrypt_string.decrypt(new int[]{4689, 48, 63, 53, 35, 62, 56, 53, 127, 56, 63, 37, 52, 63, 37, 127, 48, 50, 37, 56, 62, 63, 127, 7, 24, 20, 6}));

    if (!TextUtils.isEmpty(intentInfo.zzd)) {
      ourIntent.setPackage(intentInfo.zzd);
    }

    if (!TextUtils.isEmpty(intentInfo.zze)) {
      // The limit of 2 splits only at the first separator, so any later separators stay inside the
      // class name in componentNames[1].
      String[] componentNames = intentInfo.zze.split(decrypt_string.decrypt((new int[]{10274,13})), 2);
      // A string with no separator yields a single element, and the method returns false without
      // launching anything.
      if (componentNames.length < 2) {
        zzcbn.zzj(decrypt_string.decrypt(
                new int[]{58638, 77, 97, 123, 98, 106, 46, 96, 97, 122, 46, 126, 111, 124, 125, 107,
                        46, 109, 97, 99, 126, 97, 96, 107, 96, 122, 46, 96, 111, 99, 107, 46, 104, 124, 97,
                        99, 46, 97, 126, 107, 96, 46, 73, 67, 93, 73, 52, 46})
            .concat(String.valueOf(intentInfo.zze)));
        return false;
      }

      ourIntent.setClassName(componentNames[0], componentNames[1]);

    }

    String uriString = intentInfo.zzf;
    // The flags string is read as a decimal int: "268435456" parses, while "abc" or "0x10" falls
    // back to 0, and addFlags(0) leaves the flags unchanged.
    if (!TextUtils.isEmpty(uriString)) {
      int flags;
      try {
        flags = Integer.parseInt(uriString);
      }
      catch(NumberFormatException e) {
        flags = 0;
        zzcbn.zzj(decrypt_string.decrypt((new int[]{13104,115,95,69,92,84,16,94,95,68,16,64,81,66,67,85,16,89,94,68,85,94,68,16,86,92,81,87,67,30})));
      }

      ourIntent.addFlags(flags);
    }

    // Only one of these two config-gated branches runs. zzes adds the new-task flag and a boolean
    // extra; otherwise zzer decides whether util.zzt.zzo is applied to the intent.
    if ((Boolean) zzba.zzc().zza(zzbdc.zzes)) {
      ourIntent.addFlags(268435456);
      ourIntent.putExtra(decrypt_string.decrypt(new int[]{23980,205,194,200,222,195,197,200,130,223,217,220,220,195,222,216,130,207,217,223,216,195,193,216,205,206,223,130,201,212,216,222,205,130,217,223,201,222,243,195,220,216,243,195,217,216}), true);
    }
    else {
      if ((Boolean) zzba.zzc().zza(zzbdc.zzer)) {
        com.google.android.gms.a00ds.internal.zzt.zzp();
        com.google.android.gms.a00ds.internal.util.zzt.zzo(context, ourIntent);
      }
    }

    // intentInfo.zzj decides whether zza launches the full intent or only its data URI.
    return zza(context, ourIntent, closeListener, stateListener, intentInfo.zzj);
  }

  /**
   * Gets a result code from zzt.zzp().zzm, calling closeListener only when that call returns
   * normally. An ActivityNotFoundException is turned into code 6. stateListener gets the code
   * through zzb in both cases, and the method returns true only for code 5.
   */
  private static final boolean zzc(Context context, Uri uri, zzz closeListener, zzx stateListener) {
    int errorCode;
    try {
      errorCode = com.google.android.gms.a00ds.internal.zzt.zzp().zzm(context, uri);
      if (closeListener != null) {
        closeListener.zzg();
      }
    }
    catch(ActivityNotFoundException e) {
      zzcbn.zzj(e.getMessage());
      errorCode = 6;
    }
    if (stateListener != null) {
      stateListener.zzb(errorCode);
    }
    return errorCode == 5;
  }
}
