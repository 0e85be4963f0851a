package com.google.android.gms.internal.ads;

import android.webkit.WebView;

import com.brimevik.o0mid.l0ibrary.app00lovin.internal.ResourceInjector;

import org.json.JSONObject;

/**
 * The measurement library's bridge into a session's page (zzfmk's publishers): each step is a call
 * of the page's service script, run in the page by the viewability library's injector (the o0mid
 * library's ResourceInjector, the same library under readable names). The functions are named like
 * that library's publisher steps. A missing web view gets nothing.
 */
public final class zzfmd {
    private static final zzfmd zza = new zzfmd();

    public static zzfmd zza() {
        return zza;
    }

    /** Runs the service script in a session's own page (zzfmo). */
    public static void zzi(WebView webView, String script) {
        ResourceInjector.getInstance().inject(webView, script);
    }

    /** The measured view tree, as JSON text (zzfmk.zzd, zzf). */
    public final void zzg(WebView webView, String state) {
        ResourceInjector.getInstance().call(webView, "publishState", state);
    }

    /** The time of the app's last activity (zzfmk.zze). */
    public final void zzf(WebView webView, JSONObject activity) {
        ResourceInjector.getInstance().call(webView, "setLastActivity", activity.toString());
    }

    /** The device's volume (zzfmk.zzi). */
    public final void zze(WebView webView, float volume) {
        ResourceInjector.getInstance().call(webView, "setDeviceVolume", String.valueOf(volume));
    }

    /** A session's start: its id, its configuration, its resources and data (zzfmk.zzh). */
    public final void zzh(WebView webView, String sessionId, JSONObject config, JSONObject resources, JSONObject data) {
        ResourceInjector.getInstance().call(webView, "startSession", JSONObject.quote(sessionId), config.toString(),
                resources.toString(), data == null ? "null" : data.toString());
    }
}
