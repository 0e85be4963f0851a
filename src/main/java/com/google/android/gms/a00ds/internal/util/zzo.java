/*
 * Opens a URI in a Custom Tab once a tabs helper calls back. zza builds a CustomTabsIntent from
 * the session returned by zza.zza() and pins it to the package name given by zzhed.zza. It then
 * launches the stored URI through the static wrapper and passes the context to zza.zzf. The
 * wrapper logs a message and returns at once when the URI is null; otherwise it reports the URI to
 * BrandSafetyUtils.detectAdClick and only then calls launchUrl.
 */
package com.google.android.gms.a00ds.internal.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzbeb;
import com.google.android.gms.internal.ads.zzbed;
import com.google.android.gms.internal.ads.zzhed;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

final class zzo implements zzbeb {

    final zzbed zza;
    final Context zzb;
    final Uri zzc;

    zzo(zzt outer, zzbed tabsHelper, Context context, Uri uri) {
        this.zza = tabsHelper;
        this.zzb = context;
        this.zzc = uri;
    }

    @Override
    public final void zza() {
        CustomTabsIntent intent = new CustomTabsIntent.Builder(zza.zza()).build();
        Context context = this.zzb;
        intent.intent.setPackage(zzhed.zza(context));
        safedk_CustomTabsIntent_launchUrl_46a735ad316dd66561bc1347435a4f91(intent, context, zzc);
        // The cast requires the context given to the constructor to be an Activity; any other
        // Context throws ClassCastException here, after the URL launch has already been requested.
        zza.zzf((Activity) context);
    }
    public static void safedk_CustomTabsIntent_launchUrl_46a735ad316dd66561bc1347435a4f91(final CustomTabsIntent intent, final Context context, final Uri uri) {
        Logger.d(decrypt_string.decrypt(new int[]{63679,236,222,217,218,251,244,146,236,207,218,220,214,222,211,195,236,222,217,218,251,244,133,159,252,222,211,211,129,159,243,222,209,219,205,208,214,219,199,144,221,205,208,200,204,218,205,144,220,202,204,203,208,210,203,222,221,204,144,252,202,204,203,208,210,235,222,221,204,246,209,203,218,209,203,132,146,129,211,222,202,209,220,215,234,205,211,151,243,222,209,219,205,208,214,219,144,220,208,209,203,218,209,203,144,252,208,209,203,218,199,203,132,243,222,209,219,205,208,214,219,144,209,218,203,144,234,205,214,132,150,233}));
        if (uri == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(uri, decrypt_string.decrypt(new int[]{33140,23,27,25,90,19,27,27,19,24,17,90,21,16,7}));
        intent.launchUrl(context, uri);
    }
}
