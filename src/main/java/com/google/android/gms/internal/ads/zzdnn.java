/*
 * Turns parts of a JSON ad response into futures of images, background settings, key/value pairs
 * and rendered web views. Single images come from objects with a url plus optional scale, fill and
 * size fields; zzn either returns them as URI-only zzbfu records or fetches them through zzb and
 * maps the result with zzdnd on executor zzg. zzo builds many such futures, combines them with
 * zzgbb.zzd and maps the list with zzdni.zza. The web-view paths (zzc, zzg, and zzh through zzp)
 * create a view and attach a listener that completes a zzcce future before any content is loaded.
 * Several branches depend on runtime flags read through zzba.zzc(), and every field is final and
 * set once in the constructor.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.AdSize;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class zzdnn {
    private final Context zza;
    private final zzdmw zzb;
    private final zzasi zzc;
    private final zzcbt zzd;
    private final com.google.android.gms.a00ds.internal.zza zze;
    private final zzayp zzf;
    private final Executor zzg;
    /**
     * Taken from the request config's zzi member. Its zzb flag chooses URL-only image records, zzd
     * chooses whether every image in an array is loaded, and zze is copied into each background
     * zzbfr.
     */
    private final zzbfw zzh;
    private final zzdof zzi;
    private final zzdqu zzj;
    private final ScheduledExecutorService zzk;
    private final zzdtp zzm;
    private final zzfje zzn;
    private final zzfla zzo;
    private final zzeep zzp;
    private final zzdpp zzl;
    private final zzefa zzq_2;

    /**
     * Stores each collaborator unchanged, except adRequestConfig: only its zzi member is kept, in
     * zzh.
     */
    public zzdnn(
            Context context,
            zzdmw adRequestFactory,
            zzasi clientCapabilities,
            zzcbt adConfig,
            com.google.android.gms.a00ds.internal.zza adSizeFactory,
            zzayp signalsProvider,
            Executor executor,
            zzfeq adRequestConfig,
            zzdof nativeAdBuilder,
            zzdqu videoLoader,
            ScheduledExecutorService scheduler,
            zzdtp webViewFactory,
            zzfje templateRegistry,
            zzfla adEventReporter,
            zzeep lifecycleTracker,
            zzdpp nativeAdListener,
            zzefa mediaLoader) {
        this.zza = context;
        this.zzb = adRequestFactory;
        this.zzc = clientCapabilities;
        this.zzd = adConfig;
        this.zze = adSizeFactory;
        this.zzf = signalsProvider;
        this.zzg = executor;
        this.zzh = adRequestConfig.zzi;
        this.zzi = nativeAdBuilder;
        this.zzj = videoLoader;
        this.zzk = scheduler;
        this.zzm = webViewFactory;
        this.zzn = templateRegistry;
        this.zzo = adEventReporter;
        this.zzp = lifecycleTracker;
        this.zzl = nativeAdListener;
        this.zzq_2 = mediaLoader;
    }

    /**
     * Reads a nested section object and then one named entry inside it, converting that entry with
     * zzr. The result is null when the section is absent, the entry is absent, or zzr rejects the
     * entry because its key or value string is empty.
     */
    public static final com.google.android.gms.a00ds.internal.client.zzel zzi(JSONObject json) {
        JSONObject section = json.optJSONObject(decrypt_string.decrypt(
                new int[]{54399, 18, 10, 11, 26}));
        if (section != null) {
            JSONObject entry = section.optJSONObject(
                decrypt_string.decrypt(
                    new int[]{33899, 15, 14, 13, 10, 30, 7, 31, 52, 25, 14, 10, 24, 4, 5}));
            return entry != null ? zzr(entry) : null;
        }
        return null;
    }

    /**
     * Returns the zzfwu.zzl() list when the section or its array is missing or has length 0.
     * Otherwise each element goes through zzr and null results are dropped. An element that is not
     * an object gives null from optJSONObject, and zzr turns that into null, so it is skipped. For
     * example, [{valid}, 5, {empty value}] yields a one-item list, wrapped by zzfwu.zzj.
     */
    public static final List zzj(JSONObject json) {
        JSONObject section = json.optJSONObject(decrypt_string.decrypt(
                new int[]{2723, 206, 214, 215, 198}));
        if (section == null) {
            return zzfwu.zzl();
        } else {
            JSONArray jsonArray = section.optJSONArray(decrypt_string.decrypt(
                new int[]{36592, 130, 149, 145, 131, 159, 158, 131}));
            if (jsonArray != null && jsonArray.length() > 0) {
                List arrayList = new ArrayList();
                for (int i = 0; i < jsonArray.length(); ++i) {
                    com.google.android.gms.a00ds.internal.client.zzel adKeyValue = zzr(jsonArray.optJSONObject(i));
                    if (adKeyValue != null) {
                        arrayList.add(adKeyValue);
                    }
                }
                return zzfwu.zzj(arrayList);
            } else {
                return zzfwu.zzl();
            }
        }
    }

    /**
     * Builds a size bound to context zza. A 320-by-50 request becomes new AdSize(320, 50), and
     * 0-by-50 becomes AdSize(0, 50). Callers pass 0 for missing JSON sizes, so a template with no
     * size fields gets the default.
     */
    private final com.google.android.gms.a00ds.internal.client.zzq zzk(int width, int height) {
        // A zero-by-zero size falls back to the default size.
        if (width == 0) {
            if (height == 0) {
                return com.google.android.gms.a00ds.internal.client.zzq.zzc();
            }
            width = 0;
        }
        return new com.google.android.gms.a00ds.internal.client.zzq(zza, new AdSize(width, height));
    }

    /**
     * Attaches a zzdnl handler, built with null, for any Exception raised by the future, and runs
     * it on zzcca.zzf. The fallback parameter is not read here.
     */
    private static ListenableFuture zzl(ListenableFuture future, Object fallback) {
        return zzgbb.zzf(future, Exception.class, new zzdnl(null), zzcca.zzf);
    }

    /**
     * With transform set, the future is chained through a zzdnm that also holds the same future,
     * on zzcca.zzf. Otherwise it goes through zzl's Exception handling. Callers pass a JSON
     * optBoolean, so a missing key means false and the zzl path.
     */
    private static ListenableFuture zzm(boolean transform, ListenableFuture future, Object fallback) {
        return transform
                ? zzgbb.zzn(future, new zzdnm(future), zzcca.zzf)
                : zzl(future, null);
    }

    /**
     * Produces a future for one image description. scale defaults to 1.0, fillContainer defaults
     * to true, and width and height default to -1 when absent or not numeric. So an object holding
     * only a url yields scale 1.0 and size -1 by -1.
     */
    private final ListenableFuture zzn(JSONObject json, boolean returnUrl) {
        if (json == null) {
            // A null description, such as a non-object array element, becomes an already-completed
            // null future rather than a failure.
            return zzgbb.zzh(null);
        } else {
            String url = json.optString(decrypt_string.decrypt(
                new int[]{21507, 118, 113, 111}));
            // optString gives an empty string for a missing url, so an entry without a url is
            // never fetched.
            if (TextUtils.isEmpty(url)) {
                return zzgbb.zzh(null);
            }
            double scale = json.optDouble(
                decrypt_string.decrypt(new int[]{43770, 137, 153, 155, 150, 159}), 1.0);
            boolean fillContainer = json.optBoolean(
                decrypt_string.decrypt(new int[]{10315, 34, 56, 20, 63, 57, 42, 37, 56, 59, 42, 57, 46, 37, 63}), true);
            int width = json.optInt(decrypt_string.decrypt(new int[]{20245, 98, 124, 113, 97, 125}), -1);
            int height = json.optInt(decrypt_string.decrypt(new int[]{13740, 196, 201, 197, 203, 196, 216}), -1);
            // URL-only mode skips fetching: the record carries no drawable (null first argument),
            // only the parsed Uri, scale and size.
            if (returnUrl) {
                return zzgbb.zzh(
                    new zzbfu(null, Uri.parse(url), scale, width, height));
            }
            // The fetch uses url, scale and fillContainer. The width and height are not sent; they
            // are re-attached to the result by zzdnd on zzg.
            ListenableFuture imageFuture = zzb.zzb(url, scale, fillContainer);
            ListenableFuture transformed = zzgbb.zzm(
                imageFuture,
                new zzdnd(url, scale, width, height),
                zzg);
            return zzm(
                json.optBoolean(decrypt_string.decrypt(new int[]{17377, 147, 132, 144, 148, 136, 147, 132})),
                transformed,
                null);
        }
    }

    /**
     * Yields an already-completed empty list when the array is null or has length 0. For a
     * three-entry array, loadAll true creates three zzn futures and false creates one, for index
     * 0. The futures are combined by zzgbb.zzd and the list is mapped by zzdni.zza on zzg.
     */
    private final ListenableFuture zzo(JSONArray jsonArray, boolean returnUrls, boolean loadAll) {
        if (jsonArray != null && jsonArray.length() > 0) {
            List futures = new ArrayList();
            // Only the first entry is loaded unless all are requested.
            int count = loadAll ? jsonArray.length() : 1;
            for (int i = 0; i < count; ++i) {
                futures.add(zzn(jsonArray.optJSONObject(i), returnUrls));
            }
            ListenableFuture allFutures = zzgbb.zzd(futures);
            return zzgbb.zzm(allFutures, zzdni.zza, zzg);
        } else {
            return zzgbb.zzh(Collections.emptyList());
        }
    }

    /**
     * Reads an ad unit string and a content string; optString yields an empty string for either
     * when it is missing. width and height default to 0, so an object without size fields gets
     * zzk's default size. The request goes to the zzdof field zzi, and its future is chained
     * through a zzdne holding that same future, on zzcca.zzf.
     */
    private final ListenableFuture zzp(JSONObject json, zzfdu adRequest, zzfdy adOptions) {
        String adUnitId = json.optString(decrypt_string.decrypt(
            new int[]{53810, 80, 83, 65, 87, 109, 71, 64, 94}));
        String contentToParse = json.optString(decrypt_string.decrypt(
            new int[]{2182, 238, 242, 235, 234}));
        int width = json.optInt(decrypt_string.decrypt(new int[]{2802, 133, 155, 150, 134, 154}), 0);
        int height = json.optInt(decrypt_string.decrypt(new int[]{17482, 34, 47, 35, 45, 34, 62}), 0);
        com.google.android.gms.a00ds.internal.client.zzq adSize = zzk(width, height);
        ListenableFuture future = zzi.zzb(adUnitId, contentToParse, adRequest, adOptions, adSize);
        return zzgbb.zzn(future, new zzdne(future), zzcca.zzf);
    }

    // Reads a color object of three integer components; null if any part is missing.
    private static Integer zzq(JSONObject json, String key) {
        JSONObject colorJson;
        int redValue;
        int greenValue;
        int blueValue;
        // getJSONObject and getInt throw JSONException when a key is missing or its value cannot
        // be read as the requested type, so each step bails out on its own.
        try {
            colorJson = json.getJSONObject(key);
        } catch (JSONException e) {
            return null;
        }
        try {
            redValue = colorJson.getInt(decrypt_string.decrypt(new int[]{38972, 78}));
        } catch (JSONException e) {
            return null;
        }
        try {
            greenValue = colorJson.getInt(decrypt_string.decrypt(new int[]{43819, 76}));
        } catch (JSONException e) {
            return null;
        }
        try {
            blueValue = colorJson.getInt(decrypt_string.decrypt(new int[]{45990, 196}));
        } catch (JSONException e) {
            return null;
        }
        // Color.rgb sets alpha to 255 and packs the components, so components 255, 0, 0 give
        // 0xFFFF0000.
        return Color.rgb(redValue, greenValue, blueValue);
    }

    /**
     * Builds a key/value pair only when both strings are non-empty. optString returns an empty
     * string for a missing field, so a missing key, a missing value or a null json all yield null.
     */
    private static final com.google.android.gms.a00ds.internal.client.zzel zzr(JSONObject json) {
        if (json != null) {
            String key = json.optString(decrypt_string.decrypt(
                new int[]{20312, 42, 61, 57, 43, 55, 54}));
            String value = json.optString(decrypt_string.decrypt(
                new int[]{19279, 63, 38, 33, 40, 16, 58, 61, 35}));
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                return new com.google.android.gms.a00ds.internal.client.zzel(key, value);
            }
        }
        return null;
    }

    /**
     * Renders html in a new web view and returns a future completed through the view's listener.
     * The view is created by zzchh.zza from context, zzcik.zza(), capabilities zzc, config zzd,
     * size factory zze, signals zzf and media zzq_2, with every other argument false or null. The
     * second parameter is ignored.
     */
    final ListenableFuture zzc(String html, Object unused) throws Exception {
        com.google.android.gms.a00ds.internal.zzt.zzz();
        Context appContext = zza;
        zzcik appContextObj = zzcik.zza();
        zzasi caps = zzc;
        com.google.android.gms.a00ds.internal.zza adSize = zze;
        zzcbt config = zzd;
        zzayp signals = zzf;
        zzefa media = zzq_2;
        zzcgv webView = zzchh.zza(
                appContext,
                appContextObj,
                decrypt_string.decrypt(new int[]{124, 18, 29, 8, 21, 10, 25, 81, 19, 17, 21, 24}),
                false,
                false,
                caps,
                null,
                config,
                null,
                null,
                adSize,
                signals,
                null,
                null,
                media);
        zzcce responseFuture = zzcce.zza(webView);
        // The zzdnj listener holding responseFuture is attached before loadData, so the future is
        // wired up before any content starts loading.
        webView.zzN().zzA(new zzdnj(responseFuture));
        zzbcu base64Flag = zzbdc.zzeW;
        // The zzeW flag decides whether the page is sent Base64-encoded or as raw text; each
        // branch passes its own encoding string.
        boolean useBase64 = (Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(base64Flag);
        String mimeType = decrypt_string.decrypt(
                new int[]{14862, 122, 107, 118, 122, 33, 102, 122, 99, 98});
        if (useBase64) {
            // getBytes() uses the platform default charset, and flag 1 is Base64.NO_PADDING, so
            // the output has no trailing '=' characters.
            String encoded = Base64.encodeToString(html.getBytes(), 1);
            webView.loadData(
                    encoded,
                    mimeType,
                    decrypt_string.decrypt(new int[]{3948, 14, 13, 31, 9, 90, 88}));
        } else {
            webView.loadData(
                    html,
                    mimeType,
                    decrypt_string.decrypt(new int[]{16699, 110, 111, 125, 22, 3}));
        }
        return responseFuture;
    }

    /**
     * Builds background settings from a renderer object and returns an already-completed null
     * future when that object is absent. The key parameter is not read. Images are always fetched
     * here (returnUrls false, loadAll true), whatever zzh's flags say.
     */
    public final ListenableFuture zzd(JSONObject json, String key) {
        JSONObject renderer = json.optJSONObject(decrypt_string.decrypt(
            new int[]{43862, 55, 34, 34, 36, 63, 52, 35, 34, 63, 57, 56}));
        if (renderer == null) {
            return zzgbb.zzh(null);
        } else {
            JSONArray backgrounds = renderer.optJSONArray(decrypt_string.decrypt(
                new int[]{30659, 170, 174, 162, 164, 166, 176}));
            JSONObject reference = renderer.optJSONObject(decrypt_string.decrypt(
                new int[]{53707, 162, 166, 170, 172, 174}));
            // A single object is accepted in place of an array.
            if (backgrounds == null && reference != null) {
                backgrounds = new JSONArray();
                backgrounds.put(reference);
            }
            // Every background entry is loaded. For a two-entry array, two fetches are combined
            // into one list before the mapping below runs.
            ListenableFuture imageFuture = zzo(backgrounds, false, true);
            ListenableFuture transformed = zzgbb.zzm(imageFuture,
                (zzftn<List, zzbfr>) images -> {
                    // An absent or empty image list, for example when the background array is
                    // missing and no single object replaces it, makes the whole result null rather
                    // than a settings object without images.
                    if (images == null || images.isEmpty()) {
                        return null;
                    } else {
                        String templateId = renderer.optString(decrypt_string.decrypt(
                            new int[]{23817, 125, 108, 113, 125}));
                        // Each color goes through zzq, so a color object that lacks any component
                        // becomes null instead of a partial color.
                        Integer bgColor = zzq(renderer,
                            decrypt_string.decrypt(new int[]{27167, 125, 120, 64, 124, 112, 115, 112, 109}));
                        Integer textColor = zzq(renderer,
                            decrypt_string.decrypt(new int[]{34275, 151, 134, 155, 151, 188, 128, 140, 143, 140, 145}));
                        int listColorInt = renderer.optInt(decrypt_string.decrypt(
                            new int[]{32933, 209, 192, 221, 209, 250, 214, 204, 223, 192}), -1);
                        boolean customClose = renderer.optBoolean(decrypt_string.decrypt(
                            new int[]{33651, 18, 31, 31, 28, 4, 44, 3, 6, 17, 44, 1, 22, 29, 23, 22, 1, 26, 29, 20}));
                        int startOffset = renderer.optInt(decrypt_string.decrypt(
                            new int[]{4157, 92, 83, 84, 80, 92, 73, 84, 82, 83, 98, 80, 78}), 1000);
                        int duration = renderer.optInt(decrypt_string.decrypt(
                            new int[]{5616, 128, 130, 149, 131, 149, 158, 132, 145, 132, 153, 159, 158, 175, 157, 131}), 4000);
                        // Only a positive value is kept. 0, negative values and the default -1 all
                        // become null.
                        Integer listColor = listColorInt > 0 ? listColorInt : null;
                        // The sixth argument is the sum of the two timings. Defaults give 1000 +
                        // 4000 = 5000, and values 500 and 2500 give 3000.
                        return new zzbfr(
                                templateId,
                                images,
                                bgColor,
                                textColor,
                                listColor,
                                startOffset + duration,
                                zzh.zze,
                                customClose);
                    }
                },
                zzg);
            // A missing flag reads as false, which sends the mapped future through zzl's Exception
            // handling.
            return zzm(
                renderer.optBoolean(decrypt_string.decrypt(new int[]{59351, 165, 178, 166, 162, 190, 165, 178})),
                transformed,
                null);
        }
    }

    /**
     * Loads the single image object found under key; zzh.zzb decides between a URL-only record and
     * a fetch. A missing key gives a null object and so an already-completed null future.
     */
    public final ListenableFuture zze(JSONObject json, String key) {
        JSONObject imageObj = json.optJSONObject(key);
        return zzn(imageObj, zzh.zzb);
    }

    /**
     * Loads an image array from a fixed field, so the key parameter is not read. zzh.zzb picks
     * URL-only records, and zzh.zzd picks all entries or just the first.
     */
    public final ListenableFuture zzf(JSONObject json, String key) {
        JSONArray imagesArray = json.optJSONArray(decrypt_string.decrypt(
            new int[]{33859, 42, 46, 34, 36, 38, 48}));
        return zzo(
                imagesArray,
                zzh.zzb,
                zzh.zzd);
    }

    /**
     * Renders a custom template in a new web view when flag zzjA is on; otherwise it returns an
     * already-completed null future. Only the first array element is used. Its width and height,
     * defaulting to 0, go through zzk. A missing array, a non-object first element or an empty
     * body all give a null future.
     */
    public final ListenableFuture zzg(JSONObject json, String key, zzfdu adRequest, zzfdy adOptions) {
        zzbcu customTemplateFlag = zzbdc.zzjA;
        boolean customTemplateEnabled = (Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(customTemplateFlag);
        if (!customTemplateEnabled) {
            return zzgbb.zzh(null);
        } else {
            JSONArray templateArray = json.optJSONArray(decrypt_string.decrypt(
                new int[]{41119, 246, 242, 254, 248, 250, 236}));
            if (templateArray != null && templateArray.length() > 0) {
                JSONObject templateObj = templateArray.optJSONObject(0);
                if (templateObj == null) {
                    return zzgbb.zzh(null);
                } else {
                    String templateId = templateObj.optString(decrypt_string.decrypt(
                        new int[]{46807, 181, 182, 164, 178, 136, 162, 165, 187}));
                    String templateBody = templateObj.optString(decrypt_string.decrypt(
                        new int[]{64222, 182, 170, 179, 178}));
                    int width = templateObj.optInt(decrypt_string.decrypt(
                        new int[]{11500, 155, 133, 136, 152, 132}), 0);
                    int height = templateObj.optInt(decrypt_string.decrypt(
                        new int[]{26984, 0, 13, 1, 15, 0, 28}), 0);
                    com.google.android.gms.a00ds.internal.client.zzq adSize = zzk(width, height);
                    if (TextUtils.isEmpty(templateBody)) {
                        return zzgbb.zzh(null);
                    } else {
                        // The view is built inside a function passed to zzgbb.zzn with executor
                        // zzcca.zze, not directly in this method; the function's input is the
                        // ignored null value.
                        ListenableFuture transformed = zzgbb.zzn(
                            zzgbb.zzh(null),
                            (unused) -> {
                                zzcgv customWebView = zzj.zza(adSize, adRequest, adOptions);
                                zzcce customResponse = zzcce.zza(customWebView);
                                zzdpm body = zzl.zzb();
                                // The one zzdpm from zzl.zzb() fills five leading listener slots
                                // and one later slot. A zzb built from context zza goes in the
                                // eighth slot, and the zzp, zzo, zzm and zzn collaborators fill
                                // four slots further on.
                                customWebView.zzN().zzM(
                                        body,
                                        body,
                                        body,
                                        body,
                                        body,
                                        false,
                                        null,
                                        new com.google.android.gms.a00ds.internal.zzb(zza, null, null),
                                        null,
                                        null,
                                        zzp,
                                        zzo,
                                        zzm,
                                        zzn,
                                        null,
                                        body,
                                        null,
                                        null,
                                        null);
                                zzbcu scriptFlagEnabledFlag = zzbdc.zzdD;
                                boolean scriptFlagEnabled = (Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(scriptFlagEnabledFlag);
                                // The first script registration depends on flag zzdD; the second
                                // one below is always made.
                                if (scriptFlagEnabled) {
                                    zzbkd scriptOneFlag = zzbkc.zzs;
                                    customWebView.zzad(
                                            decrypt_string.decrypt(new int[]{61579, 164, 236, 238, 255, 197, 234, 255, 226, 253, 238, 202, 239, 221, 226, 238, 252, 216, 226, 236, 229, 234, 231, 248}),
                                            scriptOneFlag);
                                }
                                zzbkd scriptTwoFlag = zzbkc.zzt_2;
                                customWebView.zzad(
                                        decrypt_string.decrypt(new int[]{21730, 205, 133, 135, 150, 172, 131, 150, 139, 148, 135, 161, 142, 139, 129, 137, 175, 135, 150, 131}),
                                        scriptTwoFlag);
                                // As in zzc, the zzdnh listener holding the response future is
                                // attached before zzab loads the template id and body.
                                customWebView.zzN().zzA(new zzdnh(customResponse));
                                customWebView.zzab(templateId, templateBody, null);
                                return customResponse;
                            },
                            zzcca.zze);
                        // The outer future is chained once more through a zzdng holding it, on
                        // zzcca.zzf.
                        return zzgbb.zzn(transformed, new zzdng(transformed), zzcca.zzf);
                    }
                }
            } else {
                return zzgbb.zzh(null);
            }
        }
    }

    /**
     * Returns the future for the ad's main view. If zzbw.zzg finds the object at the two-step
     * path, it goes straight to zzp. Otherwise it looks for a separate object; when that object is
     * missing the result is an already-completed null future.
     */
    public final ListenableFuture zzh(JSONObject json, zzfdu adRequest, zzfdy adOptions) {
        JSONObject nativeAdJson = com.google.android.gms.a00ds.internal.util.zzbw.zzg(
                json,
                decrypt_string.decrypt(
                    new int[]    {51767, 95, 67, 90, 91, 104, 84, 88, 89, 67, 86, 94, 89, 82, 69, 68}),
                decrypt_string.decrypt(new int[] {19595, 226, 229, 248, 255, 249, 238, 234, 230}));
        if (nativeAdJson == null) {
            JSONObject bannerJson = json.optJSONObject(decrypt_string.decrypt(
                new int[]{4343, 129, 158, 147, 146, 152}));
            if (bannerJson != null) {
                String html  = bannerJson.optString(decrypt_string.decrypt(
                    new int[]{62125, 219, 204, 222, 217, 242, 213, 192, 193}));
                zzbcu asyncFlag = zzbdc.zzjz;
                boolean useAsync = (Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(asyncFlag);
                // The asynchronous path needs both flag zzjz and the presence of one more field.
                // With the flag off, that field is ignored.
                boolean useAsync2 = useAsync && bannerJson.has(
                        decrypt_string.decrypt(
                            new int[]{14960, 24, 4, 29, 28}));
                // With non-empty html, the asynchronous path uses zzp and the other path uses the
                // zzdof builder on the whole object.
                if (!TextUtils.isEmpty(html)) {
                    ListenableFuture bannerFuture;
                    if (!useAsync2) {
                        bannerFuture = zzi.zza(bannerJson);
                    } else {
                        bannerFuture = zzp(bannerJson, adRequest, adOptions);
                    }
                    zzbcu timeoutFlag = zzbdc.zzdE;
                    // The zzdE flag value is in seconds; a value of 10 bounds the wait to 10
                    // seconds on scheduler zzk before zzl's Exception handling applies.
                    int timeoutSeconds = (Integer) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(timeoutFlag);
                    ScheduledExecutorService sched = zzk;
                    ListenableFuture timedFuture = zzgbb.zzo(bannerFuture, timeoutSeconds, TimeUnit.SECONDS, sched);
                    return zzl(timedFuture, null);
                } else if (useAsync2) {
                    ListenableFuture fallbackFuture = zzp(bannerJson, adRequest, adOptions);
                    zzbcu timeoutFlag = zzbdc.zzdE;
                    int timeoutSeconds = (Integer) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(timeoutFlag);
                    ScheduledExecutorService sched = zzk;
                    ListenableFuture timedFuture = zzgbb.zzo(fallbackFuture, timeoutSeconds, TimeUnit.SECONDS, sched);
                    return zzl(timedFuture, null);
                } else {
                    // With no html and no asynchronous path, a message is logged through zzcbn.zzj
                    // and the result is an already-completed null future.
                    zzcbn.zzj(
                        decrypt_string.decrypt(
                            new int[] {64291, 113, 70, 82, 86, 74, 81, 70, 71, 3, 69, 74, 70, 79, 71, 3, 4, 85, 66, 80, 87, 124, 91, 78, 79, 4, 3, 76, 81, 3, 4, 75, 87, 78, 79, 4, 3, 74, 80, 3, 78, 74, 80, 80, 74, 77, 68}));
                    return zzgbb.zzh(null);
                }
            } else {
                return zzgbb.zzh(null);
            }
        } else {
            return zzp(nativeAdJson, adRequest, adOptions);
        }
    }
}
