/*
 * Handles a message map aimed at an ad web view. It registers a callback on the view's zzN()
 * client, and that callback forwards its four arguments, together with this map, to the zzdlw zzd.
 * It then loads the HTML content from the map, with or without a base URL.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.Map;

public final class zzdlt implements zzbkd {

    public final zzdlw zza;

    public zzdlt(zzdlw overlayGateway) {
        this.zza = overlayGateway;
    }

    @Override
    public final void zza(Object delegate, Map map) {
        // The delegate must be a zzcgv; any other type throws ClassCastException before anything
        // is registered or loaded.
        zzcgv adWebView = (zzcgv) delegate;
        zzcii webViewClient = adWebView.zzN();
        zzdlw eventProvider = this.zza;
        // The lambda captures this map, so a later call on the client still uses the values from
        // this message.
        webViewClient.zzA((augmentedTemplate,
                           scope,
                           scriptId,
                           webViewInitializer) ->
                eventProvider.zzd(map, augmentedTemplate, scope, scriptId,
                        webViewInitializer));
        String content = (String) map.get(decrypt_string.decrypt(new int[]{17185, 78, 87, 68, 83, 77, 64, 88, 105, 85, 76, 77}));
        String path = (String) map.get(decrypt_string.decrypt(new int[]{6420, 118, 117, 103, 113, 65, 102, 120}));
        // TextUtils.isEmpty is true for both null and an empty string, so a missing base path
        // gives a plain loadData call.
        if (TextUtils.isEmpty(path)) {
            adWebView.loadData(content, decrypt_string.decrypt(new int[]{29301, 1, 16, 13, 1, 90, 29, 1, 24, 25}), decrypt_string.decrypt(new int[]{48235, 62, 63, 45, 70, 83}));
        } else {
            // The base path resolves relative links in the content; the history URL is passed as
            // null.
            adWebView.loadDataWithBaseURL(
                    path,
                    content,
                    decrypt_string.decrypt(new int[]{38754, 22, 7, 26, 22, 77, 10, 22, 15, 14}),
                    decrypt_string.decrypt(new int[]{8719, 90, 91, 73, 34, 55}),
                    null);
        }
    }
}
