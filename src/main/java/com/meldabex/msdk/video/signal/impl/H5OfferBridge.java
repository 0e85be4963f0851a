/*
 * Connects a web page to one offer or to a list of offers. It builds JSON descriptions of the
 * session, device, campaigns and settings for the page. It turns the page's click requests into
 * campaign clicks, stores page events in a local database on an I/O thread, and finishes the host
 * activity on close. getInitInfo builds the full description once and caches the text; later calls
 * only rewrite a placeholder in that text. getInfoByType returns smaller pieces chosen by a
 * numeric type. Values set after the first getInitInfo call reach the page text only when
 * cachedInfo is empty again.
 */
package com.meldabex.msdk.video.signal.impl;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.click.CampaignClickHandler;
import com.meldabex.msdk.click.ClickIntents;
import com.meldabex.msdk.foundation.controller.SdkInitController;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.DownloadStore;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.AdCampaign;
import com.meldabex.msdk.foundation.same.SdkConstants;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.DeviceInfo;
import com.meldabex.msdk.foundation.tools.DeviceParams;
import com.meldabex.msdk.foundation.tools.PrefStore;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.scheme.applet.AppletModelManager;
import com.meldabex.msdk.scheme.applet.AppletsModel;
import com.meldabex.msdk.video.module.report.CampaignReporter;
import com.meldabex.msdk.video.signal.SignalController;
import com.meldabex.msdk.videocommon.config.CampaignSettingManager;
import com.meldabex.msdk.videocommon.config.VideoConfig2;
import com.meldabex.msdk.videocommon.config.VideoConfig;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields such as unitId, requestToken, unitSetting, signalListener, clickHandler and initialized
 * are used here but not declared in this class. Every setter only stores its value, so the order
 * of setter calls matters only relative to getInitInfo, getInfoByType, click and reportEvent.
 */
public final class H5OfferBridge extends JsBridgeBase {
    /**
     * Used to convert click coordinates from dp to pixels, to read the network type and
     * application for event records, and as the activity finished by close.
     */
    private Activity activity;
    /**
     * Holds the text last returned by getInitInfo; while it is non-empty, getInitInfo reuses it
     * instead of rebuilding.
     */
    private String cachedInfo;
    /**
     * Holds the offer that clicks act on. click can replace it with an entry of campaigns, either
     * chosen by index or, when it is null, the first entry.
     */
    private CampaignEx campaign;
    /**
     * Optional. When it is non-empty, buildInfoJson describes every entry with its ready and spare
     * flags instead of describing only campaign.
     */
    private List<CampaignEx> campaigns;
    /**
     * Sent to the page inside the session object of buildInfoJson.
     */
    private boolean muted;
    private String pageUrl;
    /**
     * Only stored by setState and returned by getState; nothing else in this class reads it.
     */
    private int state;
    /**
     * Sent in the session objects of buildInfoJson and buildSessionInfo.
     */
    private String sessionKey;
    private String sessionToken;
    /**
     * Chooses which of two fixed strings buildInfoJson sends under its skip key.
     */
    private boolean skipEnabled;

    /**
     * Single-offer form. campaigns stays null, so the page info describes only this campaign and
     * click never picks from a list.
     */
    public H5OfferBridge(Activity activity, CampaignEx campaignEx) {
        super();
        // Both session fields start with the same decrypted value and differ only after
        // setSessionKey or setSessionToken is called.
        this.sessionToken = this.sessionKey = decrypt_string.decrypt(new int[]{
                1985
        });
        this.muted = false;
        this.skipEnabled = false;
        this.activity = activity;
        this.campaign = campaignEx;
    }

    /**
     * List form. The list drives the campaign array in buildInfoJson and index-based selection in
     * click, while campaignEx is the offer clicks use by default.
     */
    public H5OfferBridge(Activity activity, CampaignEx campaignEx, List<CampaignEx> list) {
        super();
        this.sessionToken = this.sessionKey = decrypt_string.decrypt(new int[]{
                55773
        });
        this.muted = false;
        this.skipEnabled = false;
        this.activity = activity;
        this.campaign = campaignEx;
        this.campaigns = list;
    }

    /**
     * Builds the campaign that a click acts on from the page's data. If the raw text contains a
     * marker substring, every top-level value of the data is written onto the campaign's JSON and
     * a new campaign is parsed from it. Otherwise the campaign is round-tripped through JSON, its
     * click URL macros get pixel coordinates and the click params are appended to its notice URL.
     * Empty data or any failure returns the campaign it was given.
     */
    private CampaignEx mergeCampaign(String str,
            CampaignEx campaignEx) {

        // With no data there is nothing to merge, so the click proceeds with the campaign as it
        // is.
        if (TextUtils.isEmpty(str)) {
            return campaignEx;
        }

        boolean emptyData = TextUtils.isEmpty(str);
        if (emptyData && campaignEx == null) {
            campaignEx = null;

        } else {
            // The mode is picked by a plain substring test on the raw text, not by a parsed key,
            // so the marker appearing anywhere in the data selects the overwrite mode.
            boolean containsMarker = str.contains(decrypt_string.decrypt(new int[]{
                    1952,
                    206,
                    207,
                    212,
                    201,
                    195,
                    197
            }));
            if (containsMarker) {
                // copy every value of the data onto the campaign's JSON
                try {
                    JSONObject campaignJson = CampaignEx.campaignToJsonObject(campaignEx);
                    JSONObject success = new JSONObject(str);
                    // When the data lacks this key, a default decrypted value is put on the
                    // campaign JSON first, so the parsed campaign always has some value for it.
                    // When the data has the key, the copy loop below overwrites it.
                    final String UNIT_KEY = decrypt_string.decrypt(new int[]{
                            40079,
                            235,
                            234,
                            234,
                            255,
                            208,
                            227,
                            230,
                            225,
                            228
                    });
                    if (!success.has(UNIT_KEY)) {
                        try {
                            campaignJson.put(UNIT_KEY, decrypt_string.decrypt(new int[]{
                                    35400
                            }));
                        } catch (Exception ignored) {

                        }

                    }
                    Iterator<String> keys = success.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // Android's getString returns any non-null value as its string form, so
                        // numbers and nested objects are stored on the campaign JSON as text.
                        String optString = success.getString(key);
                        campaignJson.put(key, optString);
                    }
                    // The merged JSON becomes a new campaign. applyUnitId then sets its unit id
                    // from the same JSON when that JSON carries one.
                    CampaignEx newCampaignEx = CampaignEx.parseCampaignWithBackData(campaignJson);
                    applyUnitId(campaignJson, newCampaignEx);
                    return newCampaignEx;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return campaignEx;
                }
            } else {
                // parse clickParams
                try {
                    // The edits below are made on the campaign parsed back from this JSON. If that
                    // parse returns null, the edits fall on the original object instead.
                    JSONObject oldCampaign = CampaignEx.campaignToJsonObject(campaignEx);
                    CampaignEx clonedCampaign = CampaignEx.parseCampaignWithBackData(oldCampaign);
                    if (clonedCampaign == null) {
                        clonedCampaign = campaignEx;
                    }

                    if (!TextUtils.isEmpty(str)) {
                        applyUnitId(oldCampaign, clonedCampaign);
                        JSONObject clickParams = new JSONObject(str)
                                .optJSONObject(SdkConstants.KEY_CLICK_PARAMS);
                        // Used as both coordinates when the data has no click params, so the click
                        // URL macros are still replaced.
                        String downX = decrypt_string.decrypt(new int[]{
                                38929,
                                60,
                                40,
                                40,
                                40
                        });
                        String downY;
                        if (clickParams != null) {
                            // Coordinates from the page are in dp and are converted with the
                            // activity's display. Non-integer text makes Integer.valueOf throw
                            // NumberFormatException, which the Throwable catch below turns into
                            // returning the original campaign.
                            downX = String.valueOf(
                                    CampaignUtils.dpToPx(activity, Integer.valueOf(clickParams.getString(SdkConstants.KEY_DOWN_X)))
                            );
                            downY = String.valueOf(
                                    CampaignUtils.dpToPx(activity, Integer.valueOf(clickParams.getString(SdkConstants.KEY_DOWN_Y))));
                        } else {
                            downY = downX;
                        }

                        clonedCampaign.setClickURL(
                                ClickIntents.replaceMacros(
                                        clonedCampaign.getClickURL(),
                                        downX  ,
                                        downY
                                )
                        );

                        // Read after the click URL update; the click params are appended to this
                        // value only when they exist.
                        String originalImpressionUrl = clonedCampaign.getNoticeUrl();

                        if (clickParams != null) {
                            Iterator<String> keys = clickParams.keys();
                            StringBuilder paramBuilder = new StringBuilder();
                            while (keys.hasNext()) {
                                // Each pair is written as a separator, the key, a joiner and the
                                // value. Two params therefore add separator, key, joiner, value
                                // twice, with no other encoding of keys or values.
                                paramBuilder.append(decrypt_string.decrypt(new int[]{
                                        12786,
                                        212
                                }));
                                String key = keys.next();
                                String value = clickParams.optString(key);
                                // The two coordinate entries are appended in pixels, matching the
                                // click URL; every other value is appended as the page sent it.
                                if (SdkConstants.KEY_DOWN_X.equals(key) || SdkConstants.KEY_DOWN_Y.equals(key)) {
                                    value = String.valueOf(CampaignUtils.dpToPx(activity, Integer.valueOf(value)));
                                }

                                paramBuilder.append(key).append(decrypt_string.decrypt(new int[]{
                                        44450,
                                        159
                                })).append(value);
                            }

                            clonedCampaign.setNoticeUrl(
                                    originalImpressionUrl + paramBuilder
                            );
                        }
                    }
                    return clonedCampaign;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return campaignEx;
                } catch (Throwable e) {
                    e.printStackTrace();
                    return campaignEx;
                }
            }
        }
        return campaignEx;
    }

    /**
     * Reads four stored values from PrefStore. Each is looked up under its own decrypted key
     * prefix joined with unitId and the shared default, so values are kept per unit. Each
     * non-empty value is added to result under its own output key. An exception is printed and
     * stops the remaining additions, leaving result partly filled.
     */
    private void putDeviceIds(JSONObject result) {
        try {
            // The default handed to every lookup below; a stored value equal to it is still added
            // if it is non-empty.
            String DATA_STORE = decrypt_string.decrypt(new int[]{
                    9432
            });
            Context context = SdkState.getInstance().getContext();
            String advertisingId = PrefStore.get(context, decrypt_string.decrypt(new int[]{
                    41863,
                    202,
                    197,
                    245,
                    238,
                    227,
                    224,
                    226,
                    216,
                    196,
                    232,
                    233,
                    225,
                    238,
                    245,
                    234,
                    211,
                    238,
                    243,
                    235,
                    226
            }) + unitId, DATA_STORE).toString();
            String limitAdTracking = PrefStore.get(context, decrypt_string.decrypt(new int[]{
                    14517,
                    248,
                    247,
                    199,
                    220,
                    209,
                    210,
                    208,
                    234,
                    246,
                    218,
                    219,
                    211,
                    220,
                    199,
                    216,
                    246,
                    218,
                    219,
                    193,
                    208,
                    219,
                    193
            }) + unitId, DATA_STORE).toString();
            String userSettings = PrefStore.get(context, decrypt_string.decrypt(new int[]{
                    61134,
                    131,
                    140,
                    188,
                    167,
                    170,
                    169,
                    171,
                    145,
                    141,
                    175,
                    160,
                    173,
                    171,
                    162,
                    154,
                    171,
                    182,
                    186
            }) + unitId, DATA_STORE).toString();
            String persistentId = PrefStore.get(context, decrypt_string.decrypt(new int[]{
                    15494,
                    203,
                    196,
                    244,
                    239,
                    226,
                    225,
                    227,
                    217,
                    197,
                    233,
                    232,
                    224,
                    239,
                    244,
                    235,
                    210,
                    227,
                    254,
                    242
            }) + unitId, DATA_STORE).toString();
            // Empty values add no key, so the page sees the key only when a value was stored for
            // this unit.
            if (!TextUtils.isEmpty(advertisingId)) {
                result.put(decrypt_string.decrypt(new int[]{
                        33004,
                        143,
                        131,
                        130,
                        138,
                        133,
                        158,
                        129,
                        179,
                        152,
                        133,
                        152,
                        128,
                        137
                }), advertisingId);
            }

            if (!TextUtils.isEmpty(limitAdTracking)) {
                result.put(decrypt_string.decrypt(new int[]{
                        12603,
                        88,
                        84,
                        85,
                        93,
                        82,
                        73,
                        86,
                        100,
                        95,
                        94,
                        72,
                        88,
                        73,
                        82,
                        75,
                        79,
                        82,
                        84,
                        85
                }), limitAdTracking);
            }

            if (!TextUtils.isEmpty(userSettings)) {
                result.put(decrypt_string.decrypt(new int[]{
                        48927,
                        124,
                        112,
                        113,
                        121,
                        118,
                        109,
                        114,
                        64,
                        107
                }), userSettings);
            }

            if (!TextUtils.isEmpty(persistentId)) {
                result.put(decrypt_string.decrypt(new int[]{
                        39379,
                        176,
                        188,
                        189,
                        181,
                        186,
                        161,
                        190,
                        140,
                        176,
                        140,
                        163,
                        191,
                        178,
                        170
                }), persistentId);
            }

            // The same stored value is written a second time under a different output key.
            if (!TextUtils.isEmpty(persistentId)) {
                result.put(decrypt_string.decrypt(new int[]{
                        18390,
                        181,
                        185,
                        184,
                        176,
                        191,
                        164,
                        187,
                        137,
                        181,
                        137,
                        164,
                        160
                }), persistentId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies a unit id from the JSON onto the campaign when the JSON has a non-empty one;
     * otherwise the campaign keeps its own. Failures such as a null campaign are printed and
     * ignored.
     */
    private void applyUnitId(JSONObject jSONObject, CampaignEx campaignEx) {
        try {
            String unitIdFromInfo = jSONObject.optString(decrypt_string.decrypt(new int[]{
                    49048,
                    237,
                    246,
                    241,
                    236,
                    209,
                    252
            }));
            if (!TextUtils.isEmpty(unitIdFromInfo)) {
                campaignEx.setCampaignUnitId(unitIdFromInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides the spare flag sent for each list entry. The offer timeout comes from the app config
     * in seconds and is turned into milliseconds, for example 30 into 30000. The retry interval
     * comes from the video setting. Both default to 0 when their source is missing, and the
     * campaign makes the decision. A null campaign or any exception gives false.
     */
    private boolean isSpareOffer(CampaignEx campaignEx) {
        long offerTimeout;
        long retryInterval = 0;
        try {
            String appKey = SdkState.getInstance().getAppKey();
            SdkConfig sdkConfig;
            // The config is loaded only for a non-empty app key; an empty key or a missing config
            // leaves the timeout at 0.
            if(TextUtils.isEmpty(appKey) || (sdkConfig = ConfigCache.getInstance().loadConfig(appKey))
                    == null) {
                offerTimeout = 0;
            } else {
                offerTimeout = sdkConfig.getOfferTimeoutSeconds() * 1000L;
            }

            VideoConfig videoConfig = CampaignSettingManager.getInstance()
                    .loadSetting();
            if(videoConfig != null) {
                retryInterval = videoConfig.getRetryIntervalMillis();
            }

            if(campaignEx != null) {
                return campaignEx.isSpareOffer(retryInterval, offerTimeout);
            }
        }
        catch(Exception ignored) {

        }

        return false;
    }

    /**
     * Assembles the full description returned by getInitInfo. It holds the unit id, a session
     * object with key, token, mute flag and request token, a fixed SDK entry, device data, the
     * campaign array, the unit's video setting, app settings enriched with device ids and a unit
     * value, the player setting and the skip flag. A Throwable stops further additions, and the
     * text built up to that point is still returned.
     */
    private String buildInfoJson() {
        String unitIdKey = decrypt_string.decrypt(new int[]{
                9475,
                118,
                109,
                106,
                119,
                92,
                106,
                103
        });
        JSONObject info = new JSONObject();
        DeviceParams DeviceInfoProvider
                = new DeviceParams(SdkState.getInstance().getContext());

        try {
            info.put(unitIdKey, unitId);
            JSONObject sessionDto = new JSONObject();
            sessionDto.put(decrypt_string.decrypt(new int[]{
                    55960,
                    241,
                    246,
                    235,
                    236,
                    249,
                    246,
                    251,
                    253,
                    209,
                    252
            }), sessionKey);
            sessionDto.put(decrypt_string.decrypt(new int[]{
                    64246,
                    132,
                    153,
                    153,
                    130,
                    160,
                    159,
                    147,
                    129,
                    191,
                    152,
                    133,
                    130,
                    151,
                    152,
                    149,
                    147,
                    191,
                    146
            }), sessionToken);
            sessionDto.put(decrypt_string.decrypt(new int[]{
                    26659,
                    74,
                    80,
                    113,
                    76,
                    76,
                    87,
                    119,
                    70,
                    78,
                    83,
                    79,
                    66,
                    87,
                    70,
                    116,
                    70,
                    65,
                    117,
                    74,
                    70,
                    84
            }), muted);
            // The same fixed key and value pair that buildSdkInfo returns for type 1.
            info.put(decrypt_string.decrypt(new int[]{
                            11906,
                            241,
                            230,
                            233,
                            221,
                            235,
                            236,
                            228,
                            237
                    }),
                    decrypt_string.decrypt(new int[]{
                            60036,
                            201,
                            197,
                            200,
                            219,
                            181,
                            178,
                            170,
                            177,
                            170,
                            189,
                            181,
                            168,
                            183,
                            170,
                            180,
                            170,
                            181
                    }));
            // Added before sessionDto is put on info, so the request token is part of the session
            // object the page receives.
            sessionDto.put(decrypt_string.decrypt(new int[]{
                    45037,
                    157,
                    129,
                    140,
                    148,
                    187,
                    132,
                    137,
                    136,
                    130,
                    160,
                    152,
                    153,
                    136
            }), requestToken);
            info.put(decrypt_string.decrypt(new int[]{
                    56722,
                    225,
                    246,
                    249,
                    193,
                    247,
                    230,
                    230,
                    251,
                    252,
                    245
            }), sessionDto);
            info.put(decrypt_string.decrypt(new int[]{
                    16922,
                    126,
                    127,
                    108,
                    115,
                    121,
                    127
            }), DeviceInfoProvider.buildJson());
            JSONArray campaignEntries = new JSONArray();
            // List mode gives each entry its ready state and spare flag; single mode serializes
            // only campaign, without those flags.
            if(campaigns != null && campaigns.size() > 0) {
                for(CampaignEx eachCampaign : campaigns) {
                    campaignEntries.put(
                            CampaignEx.campaignToJsonObject(
                                    eachCampaign,
                                    eachCampaign.isReady(),
                                    isSpareOffer(eachCampaign)
                            )
                    );
                }
            } else {
                campaignEntries.put(CampaignEx.campaignToJsonObject(this.campaign));
            }

            info.put(decrypt_string.decrypt(new int[]{
                    48132,
                    103,
                    101,
                    105,
                    116,
                    101,
                    109,
                    99,
                    106,
                    72,
                    109,
                    119,
                    112
            }), campaignEntries);
            info.put(decrypt_string.decrypt(new int[]{
                    60727,
                    66,
                    89,
                    94,
                    67,
                    100,
                    82,
                    67,
                    67,
                    94,
                    89,
                    80
            }), getVideoInfoJson());

            // Raw app settings text for the current app key. When present it is parsed, device ids
            // are added and the unit's stored value is nested as a JSON object. If that unit value
            // is not valid JSON, the exception skips the player setting and the skip flag as well.
            String appSettings
                    = ConfigCache
                    .getInstance()
                    .loadRawValue(
                            SdkState
                                    .getInstance()
                                    .getAppKey()
                    );

            if (!TextUtils.isEmpty(appSettings)) {
                JSONObject appConfig = new JSONObject(appSettings);
                putDeviceIds(appConfig);

                String adSource =
                        ConfigCache.getInstance().loadValue(unitId);

                if (!TextUtils.isEmpty(adSource)) {
                    appConfig.put(
                            decrypt_string.decrypt(new int[]{
                                    20827,
                                    50,
                                    45,
                                    41,
                                    62,
                                    44,
                                    58,
                                    41,
                                    63
                            }),
                            new JSONObject(adSource)
                    );
                }

                info.put(
                        decrypt_string.decrypt(new int[]{
                                25557,
                                180,
                                165,
                                165,
                                134,
                                176,
                                161,
                                161,
                                188,
                                187,
                                178
                        }),
                        appConfig
                );
            }

            info.put(decrypt_string.decrypt(new int[]{
                    43646,
                    12,
                    27,
                    9,
                    31,
                    12,
                    26,
                    45,
                    27,
                    10,
                    10,
                    23,
                    16,
                    25
            }), getPlayerInfoJson());
            // put replaces the entry written at the start under the same key, and only a non-empty
            // unitId rewrites it.
            if(!TextUtils.isEmpty(unitId)) {
                info.put(unitIdKey, unitId);
            }

            // The flag is sent as one of two decrypted strings rather than as a JSON boolean.
            info.put(decrypt_string.decrypt(new int[]{
                    25137,
                    67,
                    70,
                    110,
                    65,
                    93,
                    68,
                    66
            }), skipEnabled ? decrypt_string.decrypt(new int[]{
                    51431,
                            214
            }) : decrypt_string.decrypt(new int[]{
                    9694,
                            238
            }));

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return info.toString();
    }

    /**
     * Created on first use with the SDK context and the unitId of that moment, then reused. A
     * later change of unitId does not reach an existing handler.
     */
    private CampaignClickHandler getClickHandler() {
        if (clickHandler == null) {
            clickHandler = new CampaignClickHandler(SdkState.getInstance().getContext(), unitId);
        }
        return clickHandler;
    }

    /**
     * Answers getInfoByType for any type outside 1 to 6. It resembles buildInfoJson but has no
     * session key, token or mute flag, SDK entry, unit id or skip flag. It describes only campaign
     * even when a list is set. App settings are stored as a string of JSON, with the unit value
     * inside it as a plain string.
     */
    private JSONObject buildDefaultInfo() {
        JSONObject object = new JSONObject();
        DeviceParams deviceInfo = new DeviceParams(SdkState.getInstance().getContext());
        try {
            JSONObject sessionDto = new JSONObject();
            sessionDto.put(decrypt_string.decrypt(new int[]{21801, 89, 69, 72, 80, 127, 64, 77, 76, 70, 100, 92, 93, 76}),
                    requestToken);
            object.put(decrypt_string.decrypt(new int[]{25738, 249, 238, 225, 217, 239, 254, 254, 227, 228, 237}),
                    sessionDto);
            object.put(decrypt_string.decrypt(new int[]{22021, 97, 96, 115, 108, 102, 96}), deviceInfo.buildJson());
            JSONArray campaignEntries = new JSONArray();
            campaignEntries.put(CampaignEx.campaignToJsonObject(campaign));
            object.put(decrypt_string.decrypt(new int[]{10449, 178, 176, 188, 161, 176, 184, 182, 191, 157, 184, 162,
                    165}), campaignEntries);
            object.put(decrypt_string.decrypt(new int[]{26920, 93, 70, 65, 92, 123, 77, 92, 92, 65, 70, 79}),
                    getVideoInfoJson());
            String appKey = SdkState.getInstance().getAppKey();
            String appSettings = ConfigCache.getInstance().loadRawValue(appKey);
            if (!TextUtils.isEmpty(appSettings)) {
                JSONObject appConfig = new JSONObject(appSettings);
                putDeviceIds(appConfig);
                String adSource = ConfigCache.getInstance().loadValue(unitId);
                if (!TextUtils.isEmpty(adSource)) {
                    appConfig.put(decrypt_string.decrypt(new int[]{29105, 216, 199, 195, 212, 198, 208, 195, 213}),
                            adSource);
                }
                object.put(decrypt_string.decrypt(new int[]{35612, 125, 108, 108, 79, 121, 104, 104, 117, 114, 123}),
                        appConfig.toString());
            }
            object.put(decrypt_string.decrypt(new int[]{7406, 156, 139, 153, 143, 156, 138, 189, 139, 154, 154, 135,
                    128, 137}), getPlayerInfoJson());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Answers type 1 with a single fixed key and value pair.
     */
    private JSONObject buildSdkInfo() {
        JSONObject object = new JSONObject();
        try {
            object.put(decrypt_string.decrypt(new int[]{7645, 174, 185, 182, 130, 180, 179, 187, 178}),
                    decrypt_string.decrypt(new int[]{35971, 206, 194, 207, 220, 178, 181, 173, 182, 173, 186, 178, 175,
                            176, 173, 179, 173, 178}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Answers type 2; an empty unitId gives an empty object instead of an empty value.
     */
    private JSONObject buildUnitIdInfo() {
        JSONObject object = new JSONObject();
        if (TextUtils.isEmpty(unitId)) {
            return object;
        }
        try {
            object.put(decrypt_string.decrypt(new int[]{28063, 234, 241, 246, 235, 192, 246, 251}), unitId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Answers type 3 with the app settings nested as an object. Missing or unparsable settings
     * give an empty object.
     */
    private JSONObject buildAppSettingInfo() {
        JSONObject object = new JSONObject();
        JSONObject appConfig;
        try {
            String appKey = SdkState.getInstance().getAppKey();
            String appSettings = ConfigCache.getInstance().loadRawValue(appKey);
            if (TextUtils.isEmpty(appSettings)) {
                return object;
            }
            appConfig = new JSONObject(appSettings);
        } catch (JSONException e) {
            e.printStackTrace();
            return object;
        } catch (Throwable e) {
            return object;
        }
        try {
            object.put(decrypt_string.decrypt(new int[]{59318, 215, 198, 198, 229, 211, 194, 194, 223, 216, 209}),
                    appConfig);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Throwable ignored) {
        }
        return object;
    }

    /**
     * Answers type 4 from unitSetting; a null setting gives an empty object.
     */
    private JSONObject buildUnitSettingInfo() {
        JSONObject object = new JSONObject();
        VideoConfig2 setting = unitSetting;
        if (setting == null) {
            return object;
        }
        try {
            object.put(decrypt_string.decrypt(new int[]{47125, 96, 123, 124, 97, 70, 112, 97, 97, 124, 123, 114}),
                    setting.toJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Answers type 5 with the device data nested under one key.
     */
    private JSONObject buildDeviceInfo() {
        JSONObject object = new JSONObject();
        DeviceParams deviceInfo = new DeviceParams(SdkState.getInstance().getContext());
        try {
            object.put(decrypt_string.decrypt(new int[]{7003, 63, 62, 45, 50, 56, 62}), deviceInfo.buildJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Answers type 6 with only the request token and session key, not the session token or the
     * mute flag.
     */
    private JSONObject buildSessionInfo() {
        JSONObject object = new JSONObject();
        try {
            JSONObject sessionDto = new JSONObject();
            sessionDto.put(decrypt_string.decrypt(new int[]{26577, 161, 189, 176, 168, 135, 184, 181, 180, 190, 156,
                    164, 165, 180}), requestToken);
            sessionDto.put(decrypt_string.decrypt(new int[]{12061, 116, 115, 110, 105, 124, 115, 126, 120, 84, 121}),
                    sessionKey);
            object.put(decrypt_string.decrypt(new int[]{6262, 5, 18, 29, 37, 19, 2, 2, 31, 24, 17}), sessionDto);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Returns the unit setting's JSON, or an empty object when none is set, so callers never put
     * null.
     */
    private JSONObject getVideoInfoJson() {
        JSONObject object = new JSONObject();
        VideoConfig2 setting = unitSetting;
        return setting != null ? setting.toJson() : object;
    }

    /**
     * Returns the player setting loaded from CampaignSettingManager, or an empty object when none
     * is loaded.
     */
    private JSONObject getPlayerInfoJson() {
        JSONObject object = new JSONObject();
        VideoConfig videoConfig = CampaignSettingManager.getInstance().loadSetting();
        return videoConfig != null ? videoConfig.toJson() : object;
    }

    /**
     * Runs the superclass handling first; only type 2 is also recorded locally. The type field
     * defaults to its own key name, label and detail default to a decrypted value, and the unit id
     * defaults to this bridge's unitId. The row is inserted on the I/O pool. A parse failure is
     * logged and nothing is stored.
     */
    @Override
    public final void reportEvent(int type, String data) {
        String defaultValue = decrypt_string.decrypt(new int[]{56631, 26, 6});
        String typeKey = decrypt_string.decrypt(new int[]{62077, 24, 11, 24, 19, 9});
        super.reportEvent(type, data);
        if (type == 2) {
            try {
                JSONObject object = new JSONObject(data);
                final String eventType = object.optString(typeKey, typeKey);
                final String eventLabel = object.optString(
                        decrypt_string.decrypt(new int[]{38716, 72, 89, 81, 76, 80, 93, 72, 89}), defaultValue);
                final String eventDetail = object.optString(
                        decrypt_string.decrypt(new int[]{25172, 56, 53, 45, 59, 33, 32}), defaultValue);
                final String eventUnitId = object.optString(
                        decrypt_string.decrypt(new int[]{17376, 149, 142, 137, 148, 191, 137, 132}), this.unitId);
                // Taken on the calling thread so the record shows the network at the time of the
                // event, while the type name is derived inside the task.
                final int networkType = DeviceInfo.updateNetworkType(activity.getApplication());
                final H5OfferBridge bridge = this;
                Runnable task = new Runnable() {
                    @Override
                    public final void run() {
                        // Read when the task runs, not when the event arrives, so a setCampaign
                        // call in between changes the id recorded.
                        String campaignId = bridge.campaign.getId();
                        String networkTypeName = DeviceInfo.getNetworkTypeString(bridge.activity.getApplication(),
                                networkType);
                        AdCampaign record = new AdCampaign(
                                decrypt_string.decrypt(new int[]{41076, 70, 68, 68, 68, 68, 71, 77}),
                                eventType, eventLabel, eventDetail, eventUnitId, campaignId, networkType,
                                networkTypeName);
                        DownloadStore.getInstance(AdDatabaseHelper.getInstance(bridge.activity.getApplication()))
                                .insert(record);
                    }
                };
                SdkInitController.getInstance();
                ExecutorPools.getIoPool().execute(task);
            } catch (Throwable e) {
                Logger2.e(decrypt_string.decrypt(new int[]{5860, 160, 129, 130, 133, 145, 136, 144, 174, 183, 167,
                        139, 137, 137, 139, 138}), e.getMessage(), e);
            }
        }
    }

    @Override
    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final void setCampaign(CampaignEx campaign) {
        this.campaign = campaign;
    }

    public final void setCampaigns(List<CampaignEx> campaigns) {
        this.campaigns = campaigns;
    }

    /**
     * Empty URLs are ignored, so a blank update keeps the last non-empty URL.
     */
    @Override
    public final void setPageUrl(String pageUrl) {
        if (!TextUtils.isEmpty(pageUrl)) {
            this.pageUrl = pageUrl;
        }
    }

    /**
     * Notifies the listener and marks the bridge initialized on every call. The first call, or any
     * call while cachedInfo is empty, builds the text with buildInfoJson. Later calls replace a
     * placeholder in the stored text with the current runtime value plus a suffix, then store the
     * result again.
     */
    @Override
    public final String getInitInfo() {
        signalListener.onInit();
        initialized = true;
        String info;
        if (TextUtils.isEmpty(this.cachedInfo)) {
            info = buildInfoJson();
        } else {
            String cached = this.cachedInfo;
            String replacement = DeviceInfo.getRuntimeValue() + decrypt_string.decrypt(new int[]{10455});
            info = CampaignUtils.replacePlaceholder(cached, decrypt_string.decrypt(new int[]{62300, 40, 41, 50}),
                    replacement);
        }
        this.cachedInfo = info;
        return this.cachedInfo;
    }

    public final void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public final void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * Every call first runs the superclass handling. For a dynamic template code of 5 with a
     * non-empty list, the data may name the clicked campaign by its index, and that selection
     * stays current. Type 1 performs the click, type 3 may install a click listener and then
     * performs type 1, and other types do nothing more here.
     */
    @Override
    public final void click(int type, String data) {
        String indexKey = decrypt_string.decrypt(new int[]{59582, 221, 223, 211, 206, 225, 206, 209, 205, 215, 202,
                215, 209, 208});
        super.click(type, data);
        CampaignEx current = this.campaign;
        if (current != null && current.getDynamicTempCode() == 5 && this.campaign != null) {
            List<CampaignEx> list = this.campaigns;
            if (list != null && list.size() != 0) {
                // the data may name the clicked campaign by its index in the list
                try {
                    JSONObject object = new JSONObject(data);
                    if (object.has(indexKey)) {
                        int index = object.getInt(indexKey);
                        // The chosen entry replaces campaign for this click and every later call,
                        // including info and event records.
                        this.campaign = this.campaigns.get(index);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        String tag = decrypt_string.decrypt(new int[]{34919, 35, 2, 1, 6, 18, 11, 19, 45, 52, 36, 8, 10, 10, 8, 9});
        // With no current campaign, the first list entry is used; with neither, the click is
        // dropped.
        if (type == 1) {
            try {
                if (this.campaign == null) {
                    List<CampaignEx> list = this.campaigns;
                    if (list != null && list.size() > 0) {
                        this.campaign = this.campaigns.get(0);
                    }
                }
                CampaignEx target = this.campaign;
                if (target == null) {
                    return;
                }
                CampaignEx merged = mergeCampaign(data, target);
                if (merged != null) {
                    // When an applet model exists for the merged campaign, it is flagged as
                    // clicked by the user and mapped to the merged campaign.
                    AppletsModel model = AppletModelManager.getInstance().get(merged);
                    if (model != null) {
                        model.setUserClick(true);
                        AppletModelManager.getInstance().replace(model, merged);
                    }
                }
                String noticeUrl = merged.getNoticeUrl();
                int clickType = 0;
                try {
                    // The click type is read from the merged notice URL's query. A missing or
                    // non-numeric value leaves 0, and only 2 makes onClick receive true.
                    String queryParameter = Uri.parse(noticeUrl).getQueryParameter(SdkConstants.KEY_CLICK_TYPE);
                    if (!TextUtils.isEmpty(queryParameter)) {
                        clickType = Integer.parseInt(queryParameter);
                    }
                } catch (Throwable e) {
                    Logger2.e(tag, decrypt_string.decrypt(new int[]{14576, 185, 190, 163, 164, 177, 188, 188}), e);
                }
                signalListener.onClick(clickType == 2);
                // The listener is set before every handleClick, so the handler reports to the
                // current signalListener.
                getClickHandler().setTrackingListener(signalListener);
                getClickHandler().handleClick(merged);
                CampaignReporter.reportClick(SdkState.getInstance().getContext(), merged);
            } catch (Throwable e) {
                Logger2.e(tag, e.getMessage(), e);
            }
        } else if (type == 3) {
            try {
                // the campaign's own value wins over the unit setting
                CampaignEx target = this.campaign;
                int cbd;
                if (target != null && target.getCbd() > -2) {
                    cbd = this.campaign.getCbd();
                } else {
                    VideoConfig2 setting = unitSetting;
                    cbd = setting != null ? setting.getCbd() : 1;
                }
                if (cbd == -1) {
                    setClickListener(new JsBridgeBase.SignalClickListener(this, signalListener));
                }
                // Running type 1 repeats the superclass handling and the index selection for type
                // 1 before the click itself.
                click(1, data);
            } catch (Throwable e) {
                Logger2.e(tag, e.getMessage(), e);
            }
        }
    }

    /**
     * Runs the superclass close, then finishes the host activity if one is set. A failure there is
     * logged, not thrown.
     */
    @Override
    public final void close() {
        super.close();
        try {
            Activity current = this.activity;
            if (current != null) {
                current.finish();
            }
        } catch (Throwable e) {
            Logger2.e(decrypt_string.decrypt(new int[]{4757, 209, 240, 243, 244, 224, 249, 225, 223, 198, 214, 250,
                    248, 248, 250, 251}), e.getMessage(), e);
        }
    }

    public final void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public final void setSkipEnabled(boolean skipEnabled) {
        this.skipEnabled = skipEnabled;
    }

    /**
     * Runs the superclass handling, then tells the listener, if one is set, that the page has
     * finished.
     */
    @Override
    public final void notifyFinish() {
        super.notifyFinish();
        SignalController.Listener listener = this.signalListener;
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * Types 1 to 6 return one piece each, from SDK entry to session, and any other value returns
     * the broader default object. For example, type 4 with no unit setting returns the text of an
     * empty JSON object.
     */
    @Override
    public final String getInfoByType(int type) {
        JSONObject object;
        switch (type) {
            case 1:
                object = buildSdkInfo();
                break;
            case 2:
                object = buildUnitIdInfo();
                break;
            case 3:
                object = buildAppSettingInfo();
                break;
            case 4:
                object = buildUnitSettingInfo();
                break;
            case 5:
                object = buildDeviceInfo();
                break;
            case 6:
                object = buildSessionInfo();
                break;
            default:
                object = buildDefaultInfo();
                break;
        }
        return object.toString();
    }

    /**
     * Forwards the page's error code and message to the listener after the superclass handling;
     * any failure in forwarding is logged instead of thrown.
     */
    @Override
    public final void handlerH5Exception(int code, String message) {
        super.handlerH5Exception(code, message);
        try {
            signalListener.onH5Error(code, message);
        } catch (Throwable e) {
            Logger2.e(decrypt_string.decrypt(new int[]{52761, 93, 124, 127, 120, 108, 117, 109, 83, 74, 90, 118, 116,
                    116, 118, 119}), e.getMessage(), e);
        }
    }

    /**
     * Logs a debug line, then returns the last non-empty URL given to setPageUrl, or null if none
     * was given.
     */
    @Override
    public final String getPageUrl() {
        Logger2.d(decrypt_string.decrypt(new int[]{7202, 102, 71, 68, 67, 87, 78, 86, 104, 113, 97, 77, 79, 79, 77,
                76}), decrypt_string.decrypt(new int[]{60826, 253, 255, 238, 212, 245, 238, 249, 242, 219, 232, 255,
                251}));
        return pageUrl;
    }

    public final void setState(int state) {
        this.state = state;
    }

    /**
     * getInitInfo rebuilds from buildInfoJson only when cachedInfo is empty. Otherwise it runs the
     * placeholder rewrite on whatever text this leaves.
     */
    public final void resetCachedInfo() {
        cachedInfo = decrypt_string.decrypt(new int[]{38180});
    }

    public final int getState() {
        return state;
    }
}
