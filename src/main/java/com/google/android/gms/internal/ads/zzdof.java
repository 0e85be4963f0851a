package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Loads the ad nested in a native response into a web view of its own (zzdqu), on the executor
 * (web views are made on a thread with a looper): zza the html of the response's banner object in
 * the default size, zzb the page that came with a nested ad unit in that ad's size. Each resolves
 * with the web view once its page has loaded (zzcce), or fails when the view cannot be made or the
 * page does not load. The ad unit's page comes with the response, so nothing is requested for it.
 */
public final class zzdof {
    private final zzdqu zza;
    private final zzfdu zzb;
    private final zzfdy zzc;
    private final Executor zzd;

    public zzdof(zzdqu webViews, zzfdu item, zzfdy payload, Executor executor) {
        this.zza = webViews;
        this.zzb = item;
        this.zzc = payload;
        this.zzd = executor;
    }

    /** The banner's html (under the key zzdnn.zzh reads it by). */
    public final ListenableFuture zza(JSONObject banner) {
        String html = banner.optString(decrypt_string.decrypt(new int[]{62125, 219, 204, 222, 217, 242, 213, 192, 193}));
        return zzc(com.google.android.gms.a00ds.internal.client.zzq.zzc(), this.zzb, this.zzc, html);
    }

    public final ListenableFuture zzb(String adUnitId, String html, zzfdu item, zzfdy payload,
                                      com.google.android.gms.a00ds.internal.client.zzq adSize) {
        return zzc(adSize, item, payload, html);
    }

    private ListenableFuture zzc(com.google.android.gms.a00ds.internal.client.zzq adSize, zzfdu item,
                                 zzfdy payload, String html) {
        return zzgbb.zzn(zzgbb.zzh(null), unused -> {
            zzcgv webView = this.zza.zza(adSize, item, payload);
            zzcce load = zzcce.zza(webView);
            webView.zzN().zzA(new zzdnj(load));
            webView.zzab(null, html, null);
            return load;
        }, this.zzd);
    }
}
