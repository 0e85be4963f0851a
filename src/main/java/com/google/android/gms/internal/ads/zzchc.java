package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.common.util.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ad web view's client (zzcii). The page talks to the app by loading message urls
 * (scheme {@link #MESSAGE_SCHEME}): the url's host names the message and its query parameters are
 * the message's values; zzj hands them to the handlers added for that name (zzad). Page loads
 * are reported to the load listener (zzA) and the render listener (zzG); clicks go to the
 * listeners that zzM set. zzchx and zzchz are its variants for the platform levels (util.zzab,
 * util.zzu).
 */
public class zzchc extends WebViewClient implements zzcii {
    /** Scheme of the urls that carry the page's messages. */
    public static final String MESSAGE_SCHEME = "admsg";

    protected final zzcgv zza;
    private final Object zzb;
    private final boolean zzc;
    private final zzefa zzd;
    private final Map<String, List<zzbkd>> zze = new HashMap<>();
    private final Object zzf = new Object();
    private com.google.android.gms.a00ds.internal.client.zza zzg;
    private zzdge zzh;
    private com.google.android.gms.a00ds.internal.zzb zzi;
    private zzbst zzj;
    private zzcig zzk;
    private zzcih zzl;
    private boolean zzm;
    private boolean zzn = true;
    private boolean zzo;
    private boolean zzp;
    private int zzq;
    private int zzr;

    public zzchc(zzcgv webView, Object recorder, boolean clientEnabled, zzefa media) {
        this.zza = webView;
        this.zzb = recorder;
        this.zzc = clientEnabled;
        this.zzd = media;
    }

    /** Adds a handler for the messages of one name. */
    public final void zzad(String name, zzbkd handler) {
        synchronized (this.zzf) {
            List<zzbkd> handlers = this.zze.get(name);
            if (handlers == null) {
                handlers = new CopyOnWriteArrayList<>();
                this.zze.put(name, handlers);
            }
            handlers.add(handler);
        }
    }

    /** Removes the handlers of one name that the predicate matches. */
    public final void zzav(String name, Predicate predicate) {
        synchronized (this.zzf) {
            List<zzbkd> handlers = this.zze.get(name);
            if (handlers == null) {
                return;
            }
            List<zzbkd> matched = new ArrayList<>();
            for (zzbkd handler : handlers) {
                if (predicate.apply(handler)) {
                    matched.add(handler);
                }
            }
            handlers.removeAll(matched);
        }
    }

    @Override
    public final void zzj(Uri uri) {
        String name = uri.getHost();
        if (name == null) {
            return;
        }
        List<zzbkd> handlers;
        synchronized (this.zzf) {
            handlers = this.zze.get(name);
        }
        if (handlers == null || handlers.isEmpty()) {
            zzcbn.zze("No handler for message " + name);
            return;
        }
        Map<String, String> values = new HashMap<>();
        for (String key : uri.getQueryParameterNames()) {
            values.put(key, uri.getQueryParameter(key));
        }
        for (zzbkd handler : handlers) {
            handler.zza(this.zza, values);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if (MESSAGE_SCHEME.equalsIgnoreCase(uri.getScheme())) {
            zzj(uri);
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        synchronized (this.zzf) {
            this.zzm = false;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        synchronized (this.zzf) {
            if (this.zzm) {
                return;
            }
            this.zzm = true;
        }
        zzk();
        zzcig listener = this.zzk;
        if (listener != null) {
            this.zzk = null;
            listener.zza(true, 0, null, url);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        synchronized (this.zzf) {
            this.zzm = true;
        }
        zzcig listener = this.zzk;
        if (listener != null) {
            this.zzk = null;
            listener.zza(false, errorCode, description, failingUrl);
        }
    }

    @Override
    public final void zzA(zzcig listener) {
        this.zzk = listener;
    }

    @Override
    public final void zzB(int width, int height) {
        this.zzq = width;
        this.zzr = height;
        zzbst listener = this.zzj;
        if (listener != null) {
            listener.zza(width, height, 0, 0);
        }
    }

    @Override
    public final void zzD(boolean allow) {
        this.zzn = allow;
    }

    /** Forgets the handlers and listeners (the view is destroyed). */
    @Override
    public final void zzE() {
        synchronized (this.zzf) {
            this.zze.clear();
        }
        this.zzg = null;
        this.zzh = null;
        this.zzj = null;
        this.zzk = null;
        this.zzl = null;
    }

    @Override
    public final void zzF(boolean interactive) {
        this.zzo = interactive;
    }

    @Override
    public final void zzG(zzcih listener) {
        boolean rendered;
        synchronized (this.zzf) {
            rendered = this.zzm;
            this.zzl = rendered ? null : listener;
        }
        if (rendered) {
            listener.zza();
        }
    }

    /** Whether the client was made enabled and still lets the page act (zzD). */
    @Override
    public final boolean zzK() {
        return this.zzc && this.zzn;
    }

    @Override
    public final void zzM(com.google.android.gms.a00ds.internal.client.zza clickListener, zzbit affiliateAdViewListener,
                          com.google.android.gms.a00ds.internal.overlay.zzo overlayListener, zzbiv observerStackListener,
                          com.google.android.gms.a00ds.internal.overlay.zzz overlayObserver,
                          boolean useGeneralPurposeService, zzbkf flagService,
                          com.google.android.gms.a00ds.internal.zzb trackingReporter,
                          zzbst viewStateListener, zzbyo openUrl2Handler, zzeep lifecycleTracker,
                          zzfla adEventReporter, zzdtp webViewFactory, zzfje templateRegistry,
                          zzbkw requestInfo, zzdge sentinel, zzbkv instrumentation,
                          zzbkp linkAdapter, zzcpo clickUrlProcessor) {
        this.zzg = clickListener;
        this.zzh = sentinel;
        this.zzi = trackingReporter != null ? trackingReporter
                : new com.google.android.gms.a00ds.internal.zzb(this.zza.getContext(), openUrl2Handler, null);
        this.zzj = viewStateListener;
        this.zzp = useGeneralPurposeService;
    }

    @Override
    public final com.google.android.gms.a00ds.internal.zzb zzd() {
        return this.zzi;
    }

    /** The page is rendered: the render listener hears it once. */
    @Override
    public final void zzk() {
        zzcih listener;
        synchronized (this.zzf) {
            this.zzm = true;
            listener = this.zzl;
            this.zzl = null;
        }
        if (listener != null) {
            listener.zza();
        }
    }

    /** The view is destroyed: the view-state listener hears it. */
    @Override
    public final void zzl() {
        zzbst listener = this.zzj;
        if (listener != null) {
            listener.zzc();
        }
        zzE();
    }

    /** The view is shown: the view-state listener hears it. */
    @Override
    public final void zzm() {
        zzbst listener = this.zzj;
        if (listener != null) {
            listener.zzb();
        }
    }

    /** The view moved: its position reaches the view-state listener with the last size. */
    @Override
    public final void zzp(int x, int y, boolean focused) {
        zzbst listener = this.zzj;
        if (listener != null) {
            listener.zza(this.zzq, this.zzr, x, y);
        }
    }

    /** A new page starts: the render state is reset. */
    @Override
    public final void zzq() {
        synchronized (this.zzf) {
            this.zzm = false;
        }
    }

    @Override
    public final void onAdClicked() {
        com.google.android.gms.a00ds.internal.client.zza listener = this.zzg;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void zzbL() {
        zzdge listener = this.zzh;
        if (listener != null) {
            listener.zzbL();
        }
    }
}
