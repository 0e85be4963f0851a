/*
 * An Android WebView that is the ad's web view: it forwards the page's message handlers to its
 * client and keeps the size, overlay and moved state that its callers set. That state is read and
 * written under the view's own lock. Destroying the view sets a flag once; after that, loads and
 * scripts are dropped, and the client is told so it clears its handlers. Measuring uses the set
 * size, converted from density-independent units to pixels.
 */
package com.google.android.gms.internal.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.common.util.Predicate;

import java.util.Map;

import org.json.JSONObject;

/**
 * The ad's web view (zzcgv), made by zzchh. It runs in a MutableContextWrapper so that an
 * overlay can move it into its activity and back (zzak). Messages into the page are scripts
 * (zza, built by zzbmy); the page's messages come back through its client zzchc.
 */
@SuppressLint("ViewConstructor")
final class zzchm extends WebView implements zzcgv {
    /**
     * zzak swaps this wrapper's base context, so zzi and zzE follow the view as it moves between
     * an overlay's activity and the app's context.
     */
    private final MutableContextWrapper zza;
    private final zzchc zzb;
    private final String zzc;
    private final zzasi zzd;
    private final zzcbt zze;
    private final com.google.android.gms.a00ds.internal.zza zzf;
    private final zzfdu zzg;
    private zzcik zzh;
    private boolean zzi;
    private boolean zzj;
    private boolean zzk;
    private com.google.android.gms.a00ds.internal.overlay.zzad zzl;
    private com.google.android.gms.a00ds.internal.overlay.zzad zzm;
    private final com.google.android.gms.a00ds.internal.zzl zzn;
    private zzaxd zzo;

    zzchm(MutableContextWrapper context, zzcik size, String url, boolean clientEnabled, zzasi signals,
          zzcbt version, com.google.android.gms.a00ds.internal.zzl callbacks,
          com.google.android.gms.a00ds.internal.zza options, Object recorder, zzfdu item, zzefa media) {
        // The platform view keeps this one wrapper for its lifetime, and only the wrapper's base
        // changes later.
        super(context);
        this.zza = context;
        this.zzh = size;
        this.zzc = url;
        this.zzd = signals;
        this.zze = version;
        this.zzn = callbacks;
        this.zzf = options;
        this.zzg = item;
        // Scripts must be on because messages into the page run as JavaScript (zza) and the page
        // sends its messages by loading message urls from script.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // The client gets this view, so the handlers that the page's messages reach receive it as
        // their source.
        this.zzb = new zzchc(this, recorder, clientEnabled, media);
        setWebViewClient(this.zzb);
        setWebChromeClient(new zzcgt(this));
    }

    @Override
    public final zzcii zzN() {
        return this.zzb;
    }

    @Override
    public final Activity zzi() {
        Context base = this.zza.getBaseContext();
        // Null while the base is not an activity, for example the app's context; zzcgt then
        // cancels the page's dialogs.
        return base instanceof Activity ? (Activity) base : null;
    }

    @Override
    public final Context zzE() {
        return this.zza.getBaseContext();
    }

    @Override
    public final void zzak(Context context) {
        this.zza.setBaseContext(context);
    }

    @Override
    public final WebView zzG() {
        return this;
    }

    @Override
    public final View zzF() {
        return this;
    }

    @Override
    public final synchronized boolean zzaz() {
        return this.zzi;
    }

    @Override
    public final synchronized zzcik zzO() {
        return this.zzh;
    }

    @Override
    public final void zzag(zzcik size) {
        synchronized (this) {
            this.zzh = size;
        }
        // The layout is requested outside the lock; onMeasure then reads the new size through zzO.
        requestLayout();
    }

    @Override
    public final synchronized void zzan(boolean moved) {
        this.zzj = moved;
    }

    @Override
    public final synchronized boolean zzaw() {
        return this.zzj;
    }

    @Override
    public final void zzah(zzaxd displayInfo) {
        synchronized (this) {
            this.zzo = displayInfo;
        }
    }

    @Override
    public final void zzaf(com.google.android.gms.a00ds.internal.overlay.zzad overlay) {
        synchronized (this) {
            this.zzl = overlay;
        }
        // The owner hears that an overlay opens (zzbk) or closes (zzbl) over the view.
        com.google.android.gms.a00ds.internal.zzl callbacks = this.zzn;
        // Only zzaf tells the owner about the overlay; zzar changes only the field.
        if (callbacks != null) {
            if (overlay != null) {
                callbacks.zzbk();
            } else {
                callbacks.zzbl();
            }
        }
    }

    @Override
    public final synchronized void zzar(com.google.android.gms.a00ds.internal.overlay.zzad overlay) {
        this.zzm = overlay;
    }

    @Override
    public final synchronized boolean zzaA() {
        return this.zzl != null || this.zzm != null;
    }

    @Override
    public final void zzad(String name, zzbkd handler) {
        this.zzb.zzad(name, handler);
    }

    @Override
    public final void zzav(String name, Predicate predicate) {
        this.zzb.zzav(name, predicate);
    }

    @Override
    public final void zzab(String baseUrl, String html, String historyUrl) {
        loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", historyUrl);
    }

    @Override
    public final String zzS() {
        return this.zzc;
    }

    @Override
    public final com.google.android.gms.a00ds.internal.zza zzj() {
        return this.zzf;
    }

    @Override
    public final zzfdu zzD() {
        return this.zzg;
    }

    @Override
    public final zzasi zzI() {
        return this.zzd;
    }

    @Override
    public final zzcbt zzn() {
        return this.zze;
    }

    @Override
    public final zzflf zzQ() {
        // No viewability session is started for an ad web view in this build.
        return null;
    }

    @Override
    public final void zzW(int reason) {
        synchronized (this) {
            // The flag is set before the script runs, so zzax reports the closing even when a
            // destroyed view drops the script.
            this.zzk = true;
        }
        try {
            zze("onOverlayClosed", new JSONObject().put("reason", reason));
        } catch (org.json.JSONException e) {
            zzcbn.zzh("Cannot tell the page that its overlay closes", e);
        }
    }

    @Override
    public final synchronized boolean zzax() {
        // Once destroyed, the view no longer reports a pending overlay close.
        return this.zzk && !this.zzi;
    }

    @Override
    public final boolean zzaC() {
        // A view still in its banner may always close on back; a moved view may do so only while
        // its client is enabled and zzD allows it.
        return !zzaw() || this.zzb.zzK();
    }

    @Override
    public final void zzX() {
        zze("onOverlayShown", new JSONObject());
    }

    @Override
    public final void zzaj() {
        // The view fills its parent, though onMeasure still uses a set size whose width and height
        // are both positive.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Runs a script in the page, on the main thread; a destroyed view drops it. */
    @Override
    public final void zza(final String script) {
        Runnable run = () -> {
            if (!zzaz()) {
                evaluateJavascript(script, null);
            }
        };
        // On the main thread the script runs at once, and from any other thread it is posted. The
        // destroyed check runs when the script runs, so a script posted before destroy is dropped
        // if destroy happens first.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }
    }

    @Override
    public final void zzb(String id, String message) {
        zzbmy.zzc(this, id, message);
    }

    @Override
    public final void zzl(String id, JSONObject message) {
        zzbmy.zzd(this, id, message);
    }

    @Override
    public final void zzd(String id, Map dataMap) {
        zzbmy.zza(this, id, dataMap);
    }

    @Override
    public final void zze(String id, JSONObject message) {
        zzbmy.zzb(this, id, message);
    }

    @Override
    public final void destroy() {
        synchronized (this) {
            // A second destroy returns here, so the client is told and the platform view is
            // destroyed only once.
            if (this.zzi) {
                return;
            }
            this.zzi = true;
        }
        // The client tells its view-state listener first and then clears its handlers and
        // listeners, before the platform view goes away.
        this.zzb.zzl();
        super.destroy();
    }

    @Override
    public final void loadUrl(String url) {
        // Loads after destroy are ignored instead of reaching a destroyed platform view.
        if (!zzaz()) {
            super.loadUrl(url);
        }
    }

    @Override
    public final void loadData(String data, String mimeType, String encoding) {
        if (!zzaz()) {
            super.loadData(data, mimeType, encoding);
        }
    }

    @Override
    public final void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (!zzaz()) {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        zzcik size = zzO();
        // zzb is the width and zza the height: 320 by 50 at density 2.0 measures 640 by 100
        // pixels. A zero or negative side falls back to the platform's measuring.
        if (size != null && size.zzb > 0 && size.zza > 0) {
            float density = getResources().getDisplayMetrics().density;
            setMeasuredDimension((int) (size.zzb * density), (int) (size.zza * density));
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
