package com.google.android.gms.internal.ads;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * One item of an ad response (zzfeg's list; the ad a web view shows, zzcgv.zzD). The response's
 * real key names are not in the files, so each value is read under its field's name; other keys
 * are skipped.
 */
public final class zzfdu {
    /** The ad's kind (1 to 6; zzdtk names them). */
    public final int zzb;
    /** Request id. */
    public final String zzx;
    /** Ad format. */
    public final String zzao;
    /** Whether the ad may use the app-package list of util.zzbz.zzh. */
    public final boolean zzO;
    /** The ad source's name. */
    public final String zzac;
    /** The ad's type label. */
    public final String zzag;
    /** The key of the ad's extra info (zzdrh). */
    public final String zzu;
    /** Report urls. */
    public final List<String> zzo;
    /** Whether the ad is shown in a set orientation (zzas). */
    public final boolean zzar;
    public final int zzas;
    /** Render state: 3 means the ad is not to be dispatched (zzcxe). */
    public final int zzf;
    /** Request type: 0 and 1 dispatch at once, 2 after a load (zzcxe). */
    public final int zzZ;
    /** Milliseconds a dispatch waits for the ad's impression before it goes anyway. */
    public final int zzr;
    /** Native options of the ad (zzdkp). */
    public final zzfet zzW;
    public final boolean zzU;
    public final boolean zzL;
    public final boolean zzK;
    /** The native assets as JSON text (zzdko). */
    public final String zzA;
    /** What the ad's debug menu (AdDebugDialog, made by zzcxa) shares: its url and its debug signals. */
    public final String zzC;
    public final org.json.JSONObject zzD;
    /** Share info (zzcxh); null when the item has none. */
    public final zzbtv zzae;
    /** The item's ad types; the load chain (zzfak) takes an answer only when each names its marker. */
    public final List<String> zza;
    /** Whether the ad's events are kept for later sending (zzecq) rather than logged at once. */
    public final boolean zzaj;
    /** Urls sent once the ad's signal is known (zzcqa, zzcpy), and those sent for an event (zzcpz). */
    public final List<String> zzc;
    public final List<String> zzd;

    zzfdu(JsonReader reader) throws IOException {
        boolean packageListed = false;
        String requestId = "";
        String format = "";
        String source = "";
        String type = "";
        String infoKey = "";
        List<String> urls = Collections.emptyList();
        List<String> types = Collections.emptyList();
        List<String> signalUrls = Collections.emptyList();
        List<String> eventUrls = Collections.emptyList();
        boolean keepEvents = false;
        boolean fixed = false;
        int orientation = -1;
        int renderState = 0;
        int requestType = -1;
        int waitMillis = 0;
        zzfet nativeOptions = new zzfet(new org.json.JSONObject());
        boolean flagU = false;
        boolean flagL = false;
        boolean flagK = false;
        String assets = "";
        String debugText = "";
        org.json.JSONObject debugSignals = new org.json.JSONObject();
        zzbtv shareInfo = null;
        int kind = 0;
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
            } else if ("zzb".equals(key)) {
                kind = reader.nextInt();
            } else if ("zzx".equals(key)) {
                requestId = reader.nextString();
            } else if ("zzao".equals(key)) {
                format = reader.nextString();
            } else if ("zzO".equals(key)) {
                packageListed = reader.nextBoolean();
            } else if ("zzac".equals(key)) {
                source = reader.nextString();
            } else if ("zzag".equals(key)) {
                type = reader.nextString();
            } else if ("zzu".equals(key)) {
                infoKey = reader.nextString();
            } else if ("zzo".equals(key)) {
                urls = com.google.android.gms.a00ds.internal.util.zzbw.zzd(reader);
            } else if ("zzar".equals(key)) {
                fixed = reader.nextBoolean();
            } else if ("zzas".equals(key)) {
                orientation = reader.nextInt();
            } else if ("zzf".equals(key)) {
                renderState = reader.nextInt();
            } else if ("zzZ".equals(key)) {
                requestType = reader.nextInt();
            } else if ("zzr".equals(key)) {
                waitMillis = reader.nextInt();
            } else if ("zzW".equals(key)) {
                try {
                    nativeOptions = new zzfet(com.google.android.gms.a00ds.internal.util.zzbw.zzh(reader));
                } catch (org.json.JSONException e) {
                    throw new IOException(e);
                }
            } else if ("zzU".equals(key)) {
                flagU = reader.nextBoolean();
            } else if ("zzL".equals(key)) {
                flagL = reader.nextBoolean();
            } else if ("zzK".equals(key)) {
                flagK = reader.nextBoolean();
            } else if ("zzA".equals(key)) {
                assets = reader.nextString();
            } else if ("zzae".equals(key)) {
                try {
                    org.json.JSONObject share = com.google.android.gms.a00ds.internal.util.zzbw.zzh(reader);
                    shareInfo = new zzbtv(share.optBoolean("zza"), share.optString("zzb"));
                } catch (org.json.JSONException e) {
                    throw new IOException(e);
                }
            } else if ("zza".equals(key)) {
                types = com.google.android.gms.a00ds.internal.util.zzbw.zzd(reader);
            } else if ("zzc".equals(key)) {
                signalUrls = com.google.android.gms.a00ds.internal.util.zzbw.zzd(reader);
            } else if ("zzd".equals(key)) {
                eventUrls = com.google.android.gms.a00ds.internal.util.zzbw.zzd(reader);
            } else if ("zzaj".equals(key)) {
                keepEvents = reader.nextBoolean();
            } else if ("zzC".equals(key)) {
                debugText = reader.nextString();
            } else if ("zzD".equals(key)) {
                try {
                    debugSignals = com.google.android.gms.a00ds.internal.util.zzbw.zzh(reader);
                } catch (org.json.JSONException e) {
                    throw new IOException(e);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        this.zzb = kind;
        this.zzx = requestId;
        this.zzao = format;
        this.zzO = packageListed;
        this.zzac = source;
        this.zzag = type;
        this.zzu = infoKey;
        this.zzo = urls;
        this.zzar = fixed;
        this.zzas = orientation;
        this.zzf = renderState;
        this.zzZ = requestType;
        this.zzr = waitMillis;
        this.zzW = nativeOptions;
        this.zzU = flagU;
        this.zzL = flagL;
        this.zzK = flagK;
        this.zzA = assets;
        this.zzC = debugText;
        this.zzD = debugSignals;
        this.zzae = shareInfo;
        this.zza = types;
        this.zzaj = keepEvents;
        this.zzc = signalUrls;
        this.zzd = eventUrls;
    }
}
