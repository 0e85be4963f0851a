/*
 * Platform helper layer that supplies an alert dialog theme, the WebView CookieManager,
 * WebResourceResponse objects carrying status, reason and headers, and zzchz wrappers around ad
 * web views. It extends zzab, passing null to its constructor, and zzv, zzw, zzy and zzz extend it
 * in turn.
 */
package com.google.android.gms.a00ds.internal.util;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzayp;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzchc;
import com.google.android.gms.internal.ads.zzchz;
import com.google.android.gms.internal.ads.zzefa;

import java.io.InputStream;
import java.util.Map;

public class zzu extends zzab {
    public zzu() {
        super(null);
    }

    @Override
    public final int zza() {
        return android.R.style.Theme_Material_Dialog_Alert;
    }

    @Override
    public final CookieManager zzb(Context context) {
        com.google.android.gms.a00ds.internal.zzt.zzp();
        // When zzt.zzE() is true, no CookieManager is returned, so callers must handle null.
        if (zzt.zzE()) {
            return null;
        }
        // getInstance can throw when WebView cannot be loaded; the error is logged, reported
        // through zzv, and null is returned instead of the exception propagating.
        try {
            return CookieManager.getInstance();
        } catch (Throwable e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{1202,244,211,219,222,215,214,146,198,221,146,221,208,198,211,219,220,146,241,221,221,217,219,215,255,211,220,211,213,215,192,156}), e);
            com.google.android.gms.a00ds.internal.zzt.zzo().zzv(e, decrypt_string.decrypt(new int[]{9305,24,41,48,21,60,47,60,53,12,45,48,53,119,62,60,45,26,54,54,50,48,60,20,56,55,56,62,60,43}));
            return null;
        }
    }

    @Override
    public final WebResourceResponse zzc(String mimeType, String encoding, int statusCode, String reasonPhrase, Map map, InputStream data) {
        return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, map, data);
    }

    @Override
    public final zzchc zzd(zzcgv adWebView, zzayp signalsProvider, boolean flag, zzefa mediaLoader) {
        return new zzchz(adWebView, signalsProvider, flag, mediaLoader);
    }
}
