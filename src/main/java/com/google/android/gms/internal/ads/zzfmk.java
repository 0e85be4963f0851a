/*
 * Holds one ad session's WebView and turns lifecycle and state events into calls on the shared
 * zzfmd instance, each tagged with that WebView. zzb resets a nanosecond timestamp and a small
 * state code. zzd and zzf then only pass messages whose timestamp is not earlier than that reset,
 * and zzd passes at most one message until zzf or zzb changes the state. zzh assembles a nested
 * JSON description of the session, device, environment and app and sends it with the session id.
 * Subclasses install the WebView through zzj and may create it in zzk.
 */
package com.google.android.gms.internal.ads;

import android.os.Build;
import android.webkit.WebView;

import com.common.decrypt_string;

import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class zzfmk {
    /**
     * System.nanoTime of the last zzb reset; zzd and zzf ignore events stamped earlier than this.
     */
    private long zzb;
    /**
     * State code: zzb sets 1, zzf sets 2, zzd sets 3.
     */
    private int zzc;
    /**
     * Holder of the current WebView; zza and zzl read it through get, and zzc clears it.
     */
    private zzfnn zza;

    /**
     * zzb runs first so the timestamp and state are set before any event; the holder starts empty
     * until zzj installs a view.
     */
    public zzfmk() {
        this.zzb();
        this.zza = new zzfnn(null);
    }

    public final WebView zza() {
        return (WebView) this.zza.get();
    }

    public final void zzb() {
        this.zzb = System.nanoTime();
        this.zzc = 1;
    }

    public void zzc() {
        this.zza.clear();
    }

    /**
     * Sends only when nanos is at or after the reset time and state is not already 3. Example:
     * reset at 100, a call at 90 is dropped, a call at 150 sends and sets 3, and a later call at
     * 200 is dropped until zzf or zzb runs.
     */
    public final void zzd(String message, long nanos) {
        if (nanos >= zzb && this.zzc != 3) {
            this.zzc = 3;
            zzfmd.zza().zzg(zza(), message);
        }
    }

    /**
     * A null date sends nothing; otherwise a one-entry object holding the epoch milliseconds is
     * sent.
     */
    public final void zze(Date value) {
        if (value == null) {
            return;
        }
        JSONObject obj = new JSONObject();
        Long valueTime = value.getTime();
        zzfmq.zze(obj, decrypt_string.decrypt(new int[]{62295, 35, 62, 58, 50, 36, 35, 54, 58, 39}), valueTime);
        zzfmd.zza().zzf(zza(), obj);
    }

    /**
     * Unlike zzd, this sends every qualifying message, and setting state 2 lets zzd send again.
     */
    public final void zzf(String message, long nanos) {
        if (nanos >= zzb) {
            this.zzc = 2;
            zzfmd.zza().zzg(zza(), message);
        }
    }

    /**
     * Builds the session description with no extra object; zzfmo overrides this to supply one.
     */
    public void zzg(zzflj adSession2, zzflh sessionInfo) {
        zzh(adSession2, sessionInfo, null);
    }

    /**
     * Each section is a separate JSONObject filled through zzfmq.zze and then nested into
     * sessionConfig, which zzfmd.zzh receives with the session id, the resources object and
     * object3.
     */
    protected final void zzh(zzflj adSession2, zzflh sessionInfo, JSONObject object3) {
        String sessionId = adSession2.zzh();
        JSONObject sessionConfig = new JSONObject();
        zzfmq.zze(sessionConfig, decrypt_string.decrypt(new int[]{51181, 136, 131, 155, 132, 159, 130, 131, 128, 136, 131, 153}), decrypt_string.decrypt(new int[]{11902, 31, 14, 14}));
        zzfli owner = sessionInfo.zzd();
        String ownerKey = decrypt_string.decrypt(new int[]{28346, 219, 222, 233, 223, 201, 201, 211, 213, 212, 238, 195, 202, 223});
        zzfmq.zze(sessionConfig, ownerKey, owner);
        JSONObject environmentFields = new JSONObject();
        // Device string is the manufacturer, a fixed separator, then the model.
        String deviceInfo = Build.MANUFACTURER + decrypt_string.decrypt(new int[]{44684, 183, 172}) + Build.MODEL;
        zzfmq.zze(environmentFields, decrypt_string.decrypt(new int[]{53028, 64, 65, 82, 77, 71, 65, 112, 93, 84, 65}), deviceInfo);
        // The SDK level is stored as a string, not a number.
        zzfmq.zze(environmentFields, decrypt_string.decrypt(new int[]{6528, 239, 243, 214, 229, 242, 243, 233, 239, 238}), Integer.toString(Build.VERSION.SDK_INT));
        zzfmq.zze(environmentFields, decrypt_string.decrypt(new int[]{61787, 52, 40}), decrypt_string.decrypt(new int[]{28489, 8, 39, 45, 59, 38, 32, 45}));
        zzfmq.zze(sessionConfig, decrypt_string.decrypt(new int[]{6229, 49, 48, 35, 60, 54, 48, 28, 59, 51, 58}), environmentFields);
        String uiMode = zzfmp.zza().toString();
        zzfmq.zze(sessionConfig, decrypt_string.decrypt(new int[]{12923, 31, 30, 13, 18, 24, 30, 56, 26, 15, 30, 28, 20, 9, 2}), uiMode);
        JSONArray fixedValues = new JSONArray();
        fixedValues.put(decrypt_string.decrypt(new int[]{55777, 130, 141, 136, 133}));
        fixedValues.put(decrypt_string.decrypt(new int[]{48290, 212, 206, 203, 198}));
        zzfmq.zze(sessionConfig, decrypt_string.decrypt(new int[]{13667, 16, 22, 19, 19, 12, 17, 23, 16}), fixedValues);
        JSONObject externabilityFields = new JSONObject();
        String sourceName = sessionInfo.zze().zzb();
        zzfmq.zze(externabilityFields, decrypt_string.decrypt(new int[]{41401, 201, 216, 203, 205, 215, 220, 203, 247, 216, 212, 220}), sourceName);
        String sourceVersion = sessionInfo.zze().zzc();
        zzfmq.zze(externabilityFields, decrypt_string.decrypt(new int[]{8216, 104, 121, 106, 108, 118, 125, 106, 78, 125, 106, 107, 113, 119, 118}), sourceVersion);
        zzfmq.zze(sessionConfig, decrypt_string.decrypt(new int[]{33544, 103, 101, 97, 108, 70, 105, 124, 97, 126, 109, 65, 102, 110, 103}), externabilityFields);
        JSONObject appInfo = new JSONObject();
        String appEntry = decrypt_string.decrypt(new int[]{53968, 225, 254, 228, 254, 232, 253, 183, 191, 191, 183, 188, 181, 143, 226, 224, 226, 227, 224, 232, 224, 227});
        zzfmq.zze(appInfo, decrypt_string.decrypt(new int[]{48255, 19, 22, 29, 13, 30, 13, 6, 41, 26, 13, 12, 22, 16, 17}), appEntry);
        // Package name comes from the application context held by zzfmb.
        String appPackageName = zzfmb.zzb().zza().getApplicationContext().getPackageName();
        zzfmq.zze(appInfo, decrypt_string.decrypt(new int[]{24378, 91, 74, 74, 115, 94}), appPackageName);
        zzfmq.zze(sessionConfig, decrypt_string.decrypt(new int[]{11902, 31, 14, 14}), appInfo);

        // The optional value is added only when zzf returns non-null, so the key is absent rather
        // than null.
        if (sessionInfo.zzf() != null) {
            String optionalValue = sessionInfo.zzf();
            zzfmq.zze(sessionConfig, decrypt_string.decrypt(new int[]{59122, 145, 157, 156, 134, 151, 156, 134, 167, 128, 158}), optionalValue);
        }
        zzfmq.zze(sessionConfig, decrypt_string.decrypt(new int[]{50953, 106, 124, 122, 125, 102, 100, 91, 108, 111, 108, 123, 108, 103, 106, 108, 77, 104, 125, 104}), sessionInfo.zzg());
        JSONObject resources = new JSONObject();
        Iterator iterator = sessionInfo.zzh().iterator();
        if (iterator.hasNext()) {
            zzflq resource = (zzflq) iterator.next();
            throw null;
        }
        zzfmd.zza().zzh(this.zza(), sessionId, sessionConfig, resources, object3);
    }

    public final void zzi(float alpha) {
        zzfmd.zza().zze(zza(), alpha);
    }

    /**
     * Replaces the holder instead of updating it, so earlier holders are left as they were.
     */
    final void zzj(WebView webView) {
        zzfnn holder = new zzfnn(webView);
        this.zza = holder;
    }

    /**
     * Empty hook; zzfmo overrides it to create and load its own WebView.
     */
    public void zzk() {
    }

    /**
     * True while a WebView is installed and not cleared.
     */
    public final boolean zzl() {
        return this.zza.get() != null;
    }
}
