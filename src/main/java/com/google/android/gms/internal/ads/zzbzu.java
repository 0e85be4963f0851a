/*
 * Rewrites ad URLs to carry identifiers from the zzt.zzn() service. zzb and zzc decide whether to
 * rewrite and how: either a configured placeholder is replaced by the identifier, or the
 * identifier is added as a parameter through zza. Both first run zzd to add two more identifier
 * parameters, and each reports the identifier to zzn() when it rewrites. zza places a key and
 * value after a marker, or adds them as a query parameter.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.zzt;
import com.google.android.gms.a00ds.internal.client.zzba;

public final class zzbzu {

    // Inserts the parameter right after one of two markers when present, otherwise appends it as a query parameter.
    static Uri zza(String url, String key, String value) {
        // The first marker is tried before the second. Because the splice happens at p + 1, only
        // the marker's first character comes before the new text. For example, with a marker at
        // index 10, characters 0 to 10 are kept and the insertion starts at index 11.
        int p = url.indexOf(decrypt_string.decrypt(new int[]{33643, 77, 10, 15, 30, 25, 7}));
        if (p == -1) {
            p = url.indexOf(decrypt_string.decrypt(new int[]{25665, 126, 32, 37, 52, 51, 45}));
        }

        return p != -1 ?
                Uri.parse(new StringBuilder(url.substring(0, p + 1))
                        .append(key)
                        .append(decrypt_string.decrypt(new int[]{24305, 204}))
                        .append(value)
                        .append(decrypt_string.decrypt(new int[]{31287, 17}))
                        .append(url.substring(p + 1))
                        .toString()) :
                Uri.parse(url).buildUpon().appendQueryParameter(key, value).build();
    }

    /**
     * Returns the URI unchanged when the service is off for this context, when there is no
     * identifier, or when the key parameter already has a value. Placeholder replacement wins over
     * parameter insertion when its flag is on and the placeholder occurs.
     */
    public static String zzb(Uri uri, Context context) {
        if (!zzt.zzn().zzu(context)) {
            return uri.toString();
        }

        String identifier = zzt.zzn().zza(context);
        if (identifier == null) {
            return uri.toString();
        }

        zzbcu configFlag = zzbdc.zzae;
        String s = (String) zzba.zzc().zza(configFlag);
        String uri2 = uri.toString();
        configFlag = zzbdc.zzad;

        if (((Boolean) zzba.zzc().zza(configFlag))
                .booleanValue() && uri2.contains(s)) {
            zzt.zzn().zzm(context, identifier);
            return zzd(uri2, context).replace(s, identifier);
        }

        String key = decrypt_string.decrypt(new int[]{43394, 228, 224, 241, 221, 227, 231, 235, 230});
        // isEmpty covers both a missing parameter and an empty value, so either one leads to the
        // identifier being added.
        if (TextUtils.isEmpty(uri.getQueryParameter(key))) {
            String toString = zza(zzd(uri2, context), key, identifier).toString();
            zzt.zzn().zzm(context, identifier);
            return toString;
        }

        return uri2;
    }

    /**
     * Works like zzb, but on a String and gated by zzp().zzi and zzj. A zzi match is reported
     * through zzn().zzm and a zzj match through zzn().zzn, and a URL matching neither is returned
     * unchanged. When flag zzal is on, only activation calls go on.
     */
    public static String zzc(String url, Context context, boolean isActivation) {
        zzbcu configFlag = zzbdc.zzal;
        if (((Boolean) zzba.zzc().zza(configFlag)).booleanValue() && !isActivation) {
            return url;
        }

        if (!zzt.zzn().zzu(context) || TextUtils.isEmpty(url)) {
            return url;
        }

        String identifier = zzt.zzn().zza(context);
        if (identifier == null) {
            return url;
        }

        configFlag = zzbdc.zzae;
        String s = (String) zzba.zzc().zza(configFlag);
        configFlag = zzbdc.zzad;

        if (((Boolean) zzba.zzc().zza(configFlag))
                .booleanValue() && url.contains(s)) {
            // zzi is checked before zzj, so a URL that matches both takes the zzm path.
            if (zzt.zzp().zzi(url)) {
                zzt.zzn().zzm(context, identifier);
                return zzd(url, context).replace(s, identifier);
            }

            if (zzt.zzp().zzj(url)) {
                zzt.zzn().zzn(context, identifier);
                return zzd(url, context).replace(s, identifier);
            }

            return url;
        }

        String key = decrypt_string.decrypt(new int[]{52722, 148, 144, 129, 173, 147, 151, 155, 150});
        // This is a plain substring check, so the key appearing anywhere in the URL, not only as a
        // parameter name, stops insertion.
        if (!url.contains(key)) {
            if (zzt.zzp().zzi(url)) {
                zzt.zzn().zzm(context, identifier);
                return zza(zzd(url, context), key, identifier).toString();
            }

            if (zzt.zzp().zzj(url)) {
                zzt.zzn().zzn(context, identifier);
                return zza(zzd(url, context), key, identifier).toString();
            }
        }

        return url;
    }

    /**
     * Adds up to two parameters, each only when its key is absent from the URL and its value is
     * non-empty. The second check sees the URL already changed by the first.
     */
    private static String zzd(String url, Context context) {
        String primaryId = zzt.zzn().zze(context);
        String fallbackId = zzt.zzn().zzc(context);

        String key = decrypt_string.decrypt(new int[]{23278, 137, 131, 158, 177, 143, 158, 158, 177, 135, 138});
        if (!url.contains(key) && !TextUtils.isEmpty(primaryId)) {
            url = zza(url, key, primaryId).toString();
        }

        key = decrypt_string.decrypt(new int[]{53347, 5, 1, 16, 60, 2, 10, 10, 7});
        if (!url.contains(key) && !TextUtils.isEmpty(fallbackId)) {
            url = zza(url, key, fallbackId).toString();
        }

        return url;
    }

}
