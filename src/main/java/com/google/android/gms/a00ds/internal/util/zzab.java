package com.google.android.gms.a00ds.internal.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceResponse;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzayp;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzchc;
import com.google.android.gms.internal.ads.zzchx;
import com.google.android.gms.internal.ads.zzefa;

import java.io.InputStream;
import java.util.Map;

/**
 * The base for API levels below 21. Its methods return neutral defaults such as false, 0, null or
 * no-ops.
 */
public class zzab {
    private zzab() {
    }

    // Picks the implementation matching the given API level
    public static zzab zzo(int apiLevel) {
        // Checks run from the highest level down, so each level gets the newest match. For
        // example, 29 gives zzy, 24 gives zzv and 19 gives zzab itself.
        return apiLevel >= 30 ? new zzz() : apiLevel >= 28 ? new zzy() : apiLevel >= 26 ? new zzw() : apiLevel >= 24 ? new zzv() : apiLevel >= 21 ? new zzu() : new zzab();
    }

    public int zza() {
        return 1;
    }

    public CookieManager zzb(Context context) {
        com.google.android.gms.a00ds.internal.zzt.zzp();
        // Callers must handle null, which comes back both here and when the lookup below fails.
        if (zzt.zzE()) {
            return null;
        }
        try {
            // The sync manager is created before fetching the cookie manager. Any Throwable, not
            // only exceptions, is logged, reported and turned into null.
            CookieSyncManager.createInstance(context);
            return CookieManager.getInstance();
        } catch (Throwable th) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{21401, 223, 248, 240, 245, 252, 253, 185, 237, 246, 185, 246, 251, 237, 248, 240, 247, 185, 218, 246, 246, 242, 240, 252, 212, 248, 247, 248, 254, 252, 235, 183}), th);
            com.google.android.gms.a00ds.internal.zzt.zzo().zzw(th, decrypt_string.decrypt(new int[]{37622, 183, 134, 159, 186, 147, 128, 147, 154, 163, 130, 159, 154, 216, 145, 147, 130, 181, 153, 153, 157, 159, 147, 187, 151, 152, 151, 145, 147, 132}));
            return null;
        }
    }

    /**
     * At this level the status code, reason phrase and headers are ignored, and only the
     * three-argument constructor is used.
     */
    public WebResourceResponse zzc(String mimeType, String encoding, int statusCode, String reasonPhrase, Map responseHeaders, InputStream inputStream) {
        return new WebResourceResponse(mimeType, encoding, inputStream);
    }

    public zzchc zzd(zzcgv adWebView, zzayp diagnosticLogger, boolean flag, zzefa mediaLoader) {
        return new zzchx(adWebView, diagnosticLogger, flag, mediaLoader);
    }

    public boolean zze(Activity activity, Configuration configuration) {
        return false;
    }

    /**
     * Builds an action-only intent with the activity's package name and uid as extras.
     */
    public Intent zzg(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(decrypt_string.decrypt(new int[]{34311, 102, 105, 99, 117, 104, 110, 99, 41, 116, 98, 115, 115, 110, 105, 96, 116, 41, 70, 87, 87, 88, 73, 72, 83, 78, 65, 78, 68, 70, 83, 78, 72, 73, 88, 84, 66, 83, 83, 78, 73, 64, 84}));
        String packageName = activity.getPackageName();
        intent.putExtra(decrypt_string.decrypt(new int[]{39605, 212, 197, 197, 234, 197, 212, 214, 222, 212, 210, 208}), packageName);
        int uid = activity.getApplicationInfo().uid;
        intent.putExtra(decrypt_string.decrypt(new int[]{18444, 109, 124, 124, 83, 121, 101, 104}), uid);
        return intent;
    }

    public void zzh(Context context, String value, String otherValue) {
    }

    public boolean zzi(Context context, String value) {
        return false;
    }

    public int zzj(Context context, TelephonyManager telephonyManager) {
        return 1001;
    }

    public int zzk(AudioManager audioManager) {
        return 0;
    }

    public void zzl(Activity activity) {
    }

    public int zzn(Context context) {
        return ((TelephonyManager) context.getSystemService(decrypt_string.decrypt(new int[]{34121, 57, 33, 38, 39, 44}))).getNetworkType();
    }

    zzab(zzaa emptyHolder) {
    }
}
