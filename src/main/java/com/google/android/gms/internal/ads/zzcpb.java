/*
 * Rewrites cookies through the platform CookieManager obtained in the constructor, driven by a map
 * of string parameters. If one key is present, it reads the cookies stored for a URL taken from a
 * configuration flag, splits them on ';', and sets each again as the text before its first '='
 * followed by the value of a second flag. Otherwise it reads a different key and, when that value
 * is non-empty, sets it as a cookie on the same flag URL. Nothing happens when no CookieManager
 * was obtained.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.common.decrypt_string;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class zzcpb implements zzcof {
    /**
     * May be null, for example when the manager could not be created, so every use is guarded by
     * the null check in zza.
     */
    private final CookieManager zza;

    public zzcpb(Context context) {
        this.zza = com.google.android.gms.a00ds.internal.zzt.zzq().zzb(context);
    }

    @Override
    public final void zza(Map map) {
        // With no manager, the whole call is a no-op.
        if (this.zza != null) {
            // The mere presence of this key picks the rewrite path, even if the other key is also
            // present.
            if (((String) map.get(decrypt_string.decrypt(new int[]{3537, 178, 189, 180, 176, 163}))) != null) {
                zzbcu cookieUrlFlag = zzbdc.zzaM;
                String str = (String) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(cookieUrlFlag);
                String cookie = this.zza.getCookie(str);
                // No stored cookies for the URL means nothing is rewritten.
                if (cookie != null) {
                    // Set every cookie of the configured URL again as its name part followed by the configured value
                    List parts = zzful.zzc(zzftk.zzc(';')).zzf(cookie);
                    for (int i = 0; i < parts.size(); i++) {
                        CookieManager cookieManager = this.zza;
                        String part = (String) parts.get(i);
                        // Only the first piece of the '=' split is used, so for "a=1" the name "a"
                        // is kept and a part with no '=' is kept whole.
                        Iterator iterator = zzful.zzc(zzftk.zzc('=')).zzd(part).iterator();
                        Objects.requireNonNull(iterator);
                        // An empty split result is reported as an IndexOutOfBoundsException built
                        // from fixed text around "0".
                        if (!iterator.hasNext()) {
                            String prefix = decrypt_string.decrypt(new int[]{203, 187, 164, 184, 162, 191, 162, 164, 165,
                                    235, 227, 251, 226, 235, 166, 190, 184, 191, 235, 169, 174, 235, 167, 174, 184, 184,
                                    235, 191, 163, 170, 165, 235, 191, 163, 174, 235, 165, 190, 166, 169, 174, 185, 235,
                                    164, 173, 235, 174, 167, 174, 166, 174, 165, 191, 184, 235, 191, 163, 170, 191, 235,
                                    185, 174, 166, 170, 162, 165, 174, 175, 235, 227});
                            String suffix = decrypt_string.decrypt(new int[]{31452, 245});
                            throw new IndexOutOfBoundsException(prefix + "0" + suffix);
                        }
                        String str2 = (String) iterator.next();
                        zzbcu cookieValueFlag = zzbdc.zzaw;
                        String valueOf = (String) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(cookieValueFlag);
                        // Example: with cookies "a=1;b=2" and flag value V, this sets "a"+V and
                        // then "b"+V on the same URL.
                        cookieManager.setCookie(str, String.valueOf(str2).concat(String.valueOf(valueOf)));
                    }
                }
            } else {
                // Used only when the first key is absent.
                String str = (String) map.get(decrypt_string.decrypt(new int[]{42537, 74, 70, 70, 66, 64, 76}));
                if (!TextUtils.isEmpty(str)) {
                    CookieManager cookieManager = this.zza;
                    zzbcu cookieUrlFlag = zzbdc.zzaM;
                    // The raw parameter value is passed unchanged as the cookie string.
                    cookieManager.setCookie((String) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(cookieUrlFlag), str);
                    return;
                }
            }
        }
    }
}
