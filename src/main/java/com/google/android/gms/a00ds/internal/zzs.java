package com.google.android.gms.a00ds.internal;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzasi;
import com.google.android.gms.internal.ads.zzasj;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzcca;

import java.util.concurrent.Future;

/**
 * A web view that shows an ad page with the app's signals: the signal collector (zzasi, made in
 * the background by zzo) hears the view's touches (zzn), and the page is loaded (zzq) once the
 * collector is there, with the query signal added to its url (zzp).
 */
public final class zzs {
    private final Context zza;
    private final zzcbt zzb;
    private final WebView zzc;
    private final String zzd;
    private final Future zze;
    private volatile zzasi zzf;

    public zzs(Context context, zzcbt version, WebView webView, String adUrl) {
        this.zza = context;
        this.zzb = version;
        this.zzc = webView;
        this.zzd = adUrl;
        this.zze = zzcca.zza.submit(new zzo(this));
        webView.setOnTouchListener(new zzn(this));
        new zzq(this, null).execute(new Void[0]);
    }

    static Context zzc(zzs owner) {
        return owner.zza;
    }

    static zzcbt zzm(zzs owner) {
        return owner.zzb;
    }

    static WebView zze(zzs owner) {
        return owner.zzc;
    }

    static zzasi zzf(zzs owner) {
        return owner.zzf;
    }

    static Future zzu(zzs owner) {
        return owner.zze;
    }

    static void zzv(zzs owner, zzasi signals) {
        owner.zzf = signals;
    }

    /**
     * The page's url with the query signal added; as given while there is no collector or the
     * url takes none.
     */
    final String zzp() {
        Uri uri = Uri.parse(this.zzd);
        zzasi signals = this.zzf;
        if (signals != null) {
            try {
                uri = signals.zzb(uri, this.zza);
            } catch (zzasj e) {
                zzcbn.zzk("Unable to add the query signal to the ad url.", e);
            }
        }
        return uri.toString();
    }
}
