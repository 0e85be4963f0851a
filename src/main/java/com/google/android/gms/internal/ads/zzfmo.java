/*
 * Session that creates its own WebView in zzk, with JavaScript on and file and content access off,
 * and uses zzfmm as its client. zzk installs the view through zzj and records the setup time. zzc
 * tears the session down and schedules the view's destruction through a Handler. The delay aims
 * for four seconds after setup but is never shorter than two seconds.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class zzfmo extends zzfmk {
    /**
     * Nanotime when zzk finished setup; null until then.
     */
    private Long zzb;
    /**
     * Map supplied by the constructor; zzk walks its keys.
     */
    private final Map zzc;
    private WebView zza;

    public zzfmo(Map configMap, String key) {
        super();
        zzb = null;
        this.zzc = configMap;
    }

    /**
     * Accessor that lets zzfmn read the private WebView field.
     */
    static WebView zzm(zzfmo session) {
        return session.zza;
    }

    @Override
    public final void zzc() {
        super.zzc();
        // Destroy the WebView 4 s after it was set up, but never sooner than 2 s from now.
        long delayMs = 4000L - (zzb == null ? 4000L : TimeUnit.MILLISECONDS.convert(System.nanoTime() - this.zzb, TimeUnit.NANOSECONDS));
        long delay = Math.max(delayMs, 2000L);
        // new Handler() binds to the calling thread's Looper, so zzc must be called on a thread
        // that has one.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new zzfmn(this), delay);
        // The posted zzfmn already holds the view, so clearing the field here does not prevent the
        // delayed destroy.
        this.zza = null;
    }

    @Override
    public final void zzg(zzflj adSession, zzflh session) {
        // Passes its own JSON object to zzh as the extra argument.
        JSONObject obj = new JSONObject();
        Map resourceMap = session.zzi();
        Iterator keyIterator = resourceMap.keySet().iterator();
        if (keyIterator.hasNext()) {
            zzflq resource = (zzflq) resourceMap.get((String) keyIterator.next());
            throw null;
        }
        super.zzh(adSession, session, obj);
    }

    @Override
    public final void zzk() {
        // The WebView is built from the context held by zzfmb.
        this.zza = new WebView(zzfmb.zzb().zza());
        this.zza.getSettings().setJavaScriptEnabled(true);
        this.zza.getSettings().setAllowContentAccess(false);
        this.zza.getSettings().setAllowFileAccess(false);
        this.zza.setWebViewClient(new zzfmm(this));
        // Installing through zzj makes zzl true and routes zzfmk's events to this view.
        this.zzj(this.zza);
        zzfmd.zzi(this.zza, null);
        Iterator keyIterator = this.zzc.keySet().iterator();
        if (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            zzflq resource = (zzflq) this.zzc.get(key);
            throw null;
        }
        // The start time is recorded last, so zzc's delay is measured from the end of setup.
        this.zzb = System.nanoTime();
    }
}
