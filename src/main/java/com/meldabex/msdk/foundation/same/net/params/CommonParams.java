/*
 * Builds the shared query parameters for outgoing SDK requests. Each value goes into a
 * RequestParams through putParam, under a key produced by decrypt_string.decrypt. addCommonParams
 * and addDetailParams are the two full entry points. Both add device and network fields only when
 * AuthorityController grants the matching authority, then call the same private helpers for the
 * JSON digest, network type, cached ids, operator name and module list. clearParams works the
 * other way and removes groups of fields for each authority that is not granted. The static
 * lastDigest and the SdkConstants id fields keep values between calls.
 */
package com.meldabex.msdk.foundation.same.net.params;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController;
import com.meldabex.msdk.foundation.data.prefs.PrefsCache;
import com.meldabex.msdk.foundation.same.SdkConstants;
import com.meldabex.msdk.foundation.tools.AdIds;
import com.meldabex.msdk.foundation.tools.AdvertisingIdHelper;
import com.meldabex.msdk.foundation.tools.ContextUtils;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.UrlHelper;
import com.meldabex.msdk.scoring.PlayServicesHelper;

import org.json.JSONObject;

public final class CommonParams {
    private static String lastParams = "";
    /**
     * Holds the last encoded JSON text from addJsonParams. It is static, so every caller shares it
     * and it survives across requests until replaced.
     */
    private static String lastDigest = "";

    /**
     * Adds only the SDK version constant from SdkConstants, with no authority check.
     */
    public static void addSdkInfo(RequestParams params) {
        String version = SdkConstants.sdkVersion;
        params.putParam(decrypt_string.decrypt(new int[]{53442, 163, 178, 171, 157, 180, 167, 176, 177, 171, 173, 172}), version);
    }

    /**
     * Fills params in a fixed order. First come the authority-gated device fields, then the
     * authority-gated ids and email status. After those come installer info, config JSON, the JSON
     * digest, network type, cached ids, the ad id, campaign id, operator name and module list. The
     * context argument is used for location status and the installer lookup; other calls take the
     * context held by SdkState.
     */
    public static void addCommonParams(RequestParams params, Context context) {
        AuthorityController authorityController = AuthorityController.getInstance();
        String decKey = decrypt_string.decrypt(new int[]{60091, 218, 206, 207, 211, 212, 201, 210, 207, 194, 228, 220, 222, 213, 222, 201, 218, 215, 228, 223, 218, 207, 218});
        // x is appended to non-String results below, so concatenation turns ints, booleans and
        // similar values into Strings before they are put.
        String x = decrypt_string.decrypt(new int[]{12004});
        // Every field up to the end of this block depends on this single authority; if it is not
        // granted, none of them is added.
        if (authorityController.hasAuthority(decKey)) {
            String decKey2 = decrypt_string.decrypt(new int[]{35012, 179, 173, 176, 172, 131, 148});

            String connectTypeNew = ContextUtils.getConnectionType() + x;
            params.putParam(decKey2, connectTypeNew);
            String decKey3 = decrypt_string.decrypt(new int[]{30660, 172, 165, 183, 155, 179, 188});
            String locationStatus = ContextUtils.getLocationStatus(context) + x;
            params.putParam(decKey3, locationStatus);
            String decKey4 = decrypt_string.decrypt(new int[]{38286, 231, 224, 250, 235, 233, 252, 239, 250, 235, 234, 209, 249, 246});
            String bluetoothStatus = ContextUtils.getBluetoothStatus() + x;
            params.putParam(decKey4, bluetoothStatus);
            String decKey5 = decrypt_string.decrypt(new int[]{26981, 10, 21, 0, 11, 22, 1, 14, 58, 19, 0, 23});
            String isPad = ContextUtils.isPad() + x;
            params.putParam(decKey5, isPad);
            String decKey6 = decrypt_string.decrypt(new int[]{42054, 49, 62, 25, 39, 54, 47, 25, 48, 35, 52});
            // The legacy connection type is derived from the channel id held by SdkState, not from
            // the context argument.
            String connectTypeOld = ContextUtils.getLegacyConnectionType(SdkState.getInstance().getChannelId()) + x;
            params.putParam(decKey6, connectTypeOld);
            String decKey7 = decrypt_string.decrypt(new int[]{61431, 154, 153, 148});
            // Both operator values are put even when empty. The device tag below is different: it
            // is skipped when TextUtils.isEmpty reports null or empty.
            String simOperator = ContextUtils.getSimOperator(SdkState.getInstance().getContext());
            params.putParam(decKey7, simOperator);
            String decKey9 = decrypt_string.decrypt(new int[]{47387, 118, 120, 120});
            String simOperator2 = ContextUtils.getSimOperatorName(SdkState.getInstance().getContext());
            params.putParam(decKey9, simOperator2);
            String key26 = ContextUtils.getDeviceTag();
            if (!TextUtils.isEmpty(key26)) {
                String decKey17 = decrypt_string.decrypt(new int[]{32425, 193, 200, 219, 205, 222, 200, 219, 204});
                params.putParam(decKey17, key26);
            }
            AuthorityController.getInstance();
            String decKey18 = decrypt_string.decrypt(new int[]{27343, 174, 186, 187, 167, 160, 189, 166, 187, 182, 144, 171, 161, 187});
            String decKey19 = decrypt_string.decrypt(new int[]{52377, 168});
            // Reads a stored int flag with default 0. Only the value 1 adds the extra field, so a
            // missing pref or any other number leaves it out. The value put is the same decKey19
            // string used for the limited case further down.
            int v = PrefsCache.getInstance().getInt(decKey18, 0);
            if (v == 1) {
                String decKey20 = decrypt_string.decrypt(new int[]{43739, 191, 181, 175});
                params.putParam(decKey20, decKey19);
            }
            String decKey21 = RequestParams.keyCoppa;
            // Adds the COPPA status from AuthorityController under the shared key constant
            // declared in RequestParams.
            String decKey22 = AuthorityController.getInstance().getCoppaStatus() + x;
            params.putParam(decKey21, decKey22);
            String decKey23 = decrypt_string.decrypt(new int[]{59302, 199, 194, 207, 194, 249, 202, 207, 203, 207, 210});
            String idfv = AdvertisingIdHelper.getIdfv() + x;
            params.putParam(decKey23, idfv);
            String decKey24 = decrypt_string.decrypt(new int[]{42191, 174, 171, 166, 171, 144, 163, 166, 162, 166, 187, 144, 171, 170, 185});
            // Picks one of two values according to AuthorityController.isLimited(); decKey19 is
            // reused for the limited branch.
            String string = AuthorityController.isLimited()
                    ? decKey19
                    : decrypt_string.decrypt(new int[]{63147, 155});
            params.putParam(decKey24, string);
        }
        AuthorityController authorityController3 = AuthorityController.getInstance();
        String decKey25 = decrypt_string.decrypt(new int[]{49970, 83, 71, 70, 90, 93, 64, 91, 70, 75, 109, 93, 70, 90, 87, 64});
        // A second, separate authority check. The secondary and primary ids and the email status
        // are added only when it is granted, independent of the first block.
        if (authorityController3.hasAuthority(decKey25)) {
            String decKey26 = RequestParams.keySecondaryId;
            String x2 = AdIds.getSecondaryId() + decrypt_string.decrypt(new int[]{12004});
            params.putParam(decKey26, x2);
            String decKey27 = RequestParams.keyPrimaryId;
            String x3 = AdIds.getPrimaryId() + decrypt_string.decrypt(new int[]{12004});
            params.putParam(decKey27, x3);
            String decKey28 = RequestParams.keyEmailStatus;
            String emailStatus = ContextUtils.getEmailStatus();
            params.putParam(decKey28, emailStatus);
        }
        // Installer info is added on every call, with no authority check. The installer package
        // name is looked up first, then passed with context to build the value.
        String decKey30 = decrypt_string.decrypt(new int[]{34958, 254, 229, 233, 209, 253, 225, 251, 252, 237, 235});
        String installerName = ContextUtils.getInstallerPackage(context);
        String installer = ContextUtils.getInstallerInfo(installerName, context);
        params.putParam(decKey30, installer);
        // Config JSON is serialized only when SdkState holds one, so a null config omits the key
        // instead of failing on toString.
        if (SdkState.getInstance().getConfigJson() != null) {
            String decKey31 = decrypt_string.decrypt(new int[]{51518, 73, 91, 92, 97, 91, 80, 72});
            String decKey32 = SdkState.getInstance().getConfigJson().toString();
            params.putParam(decKey31, decKey32);
        }
        // Adds a fixed key/value pair only on API levels above 18, that is 19 and up.
        if (Build.VERSION.SDK_INT > 18) {
            params.putParam(decrypt_string.decrypt(new int[]{162, 202, 214, 214, 210, 253, 208, 199, 211}), decrypt_string.decrypt(new int[]{14313, 219}));
        }
        // Passing true lets addJsonParams also add the config tag; addDetailParams passes false
        // and skips it.
        addJsonParams(params, true);
        addNetworkType(params);
        addCachedIds(params);
        // Falls back to the default config when none is cached for the app key, so the ad id
        // checks below use default settings instead of a missing config.
        SdkConfig config = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
        if (config == null) {
            config = ConfigCache.getInstance().createDefaultConfig();
        }
        // Both branches add the same device ad id entry. It is sent when the report mode is 1, or,
        // for any other mode, when ad id reporting is enabled; otherwise it is left out.
        if (config.getAdIdReportMode() == 1) {
            String decKey33 = decrypt_string.decrypt(new int[]{22898, 21, 22, 2, 0, 45, 17, 29, 28, 1, 23, 28, 6});
            String decKey34 = AuthorityController.getInstance().getDeviceAdId() + x;
            params.putParam(decKey33, decKey34);
        } else if (config.isAdIdReportEnabled()) {
            String decKey35 = decrypt_string.decrypt(new int[]{22898, 21, 22, 2, 0, 45, 17, 29, 28, 1, 23, 28, 6});
            String decKey36 = AuthorityController.getInstance().getDeviceAdId() + x;
            params.putParam(decKey35, decKey36);
        }
        // The campaign id is added only when it is neither null nor empty.
        String campaignId = AuthorityController.getInstance().getCampaignId();
        if (!TextUtils.isEmpty(campaignId)) {
            String decKey37 = decrypt_string.decrypt(new int[]{47660, 88, 79, 115, 95, 88, 94, 69, 66, 75});
            params.putParam(decKey37, campaignId);
        }
        addOperatorName(params);
        addAppSpecific(params);
    }

    /**
     * Builds a JSON object of device fields, encodes its text with UrlHelper.encode and adds the
     * result as one parameter. Nothing at all is added when no config is cached for the app key.
     * isCommonParam only controls whether the config tag is also added as a plain parameter.
     */
    private static void addJsonParams(RequestParams params, boolean isCommonParam) {
        String decKey_ = decrypt_string.decrypt(new int[]{2717});
        SdkConfig config = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
        if (config != null) {
            if (!TextUtils.isEmpty(config.getConfigTag()) && isCommonParam) {
                String decKey_2 = decrypt_string.decrypt(new int[]{35594, 107, 85, 121, 126, 99, 110});
                String c = config.getConfigTag();
                params.putParam(decKey_2, c);
            }
            // Fields are put into this object one by one. An exception from put jumps to the
            // catch, which logs the message, so the digest is skipped while a config tag already
            // added stays in params.
            JSONObject jSONObject = new JSONObject();
            try {
                AuthorityController authorityController = AuthorityController.getInstance();
                String decKey_3 = decrypt_string.decrypt(new int[]{25319, 134, 146, 147, 143, 136, 149, 142, 147, 158, 184, 128, 130, 137, 130, 149, 134, 139, 184, 131, 134, 147, 134});
                // The same authority check as the first block of addCommonParams. Without it, the
                // JSON carries at most the aaid field below.
                if (authorityController.hasAuthority(decKey_3)) {
                    String decKey_4 = decrypt_string.decrypt(new int[]{60893, 185, 176, 169});
                    String str = ContextUtils.getDeviceState() + decKey_;
                    jSONObject.put(decKey_4, str);
                    String decKey_5 = decrypt_string.decrypt(new int[]{24737, 197, 204, 199});
                    String decKey_6 = ContextUtils.getDeviceInfo();
                    jSONObject.put(decKey_5, decKey_6);
                    String decKey_7 = decrypt_string.decrypt(new int[]{14398, 95, 90, 87, 90, 97, 82, 87, 83, 87, 74});
                    String idfv = AdvertisingIdHelper.getIdfv() + decKey_;
                    jSONObject.put(decKey_7, idfv);
                    String decKey9 = decrypt_string.decrypt(new int[]{8017, 48, 53, 56, 53, 14, 61, 56, 60, 56, 37, 14, 53, 52, 39});
                    String decKey10 = AuthorityController.isLimited()
                            ? decrypt_string.decrypt(new int[]{11821, 28})
                            : decrypt_string.decrypt(new int[]{59002, 74});
                    jSONObject.put(decKey9, decKey10);
                }
                // The aaid is added only when all three conditions hold: the config aaid mode is
                // 1, the aaid is non-empty, and a further authority is granted.
                if (config.getAaidMode() == 1 && !TextUtils.isEmpty(AdvertisingIdHelper.getAaid()) && AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{4545, 160, 180, 181, 169, 174, 179, 168, 181, 184, 158, 165, 164, 183, 168, 162, 164, 158, 168, 165}))) {
                    String decKey_8 = decrypt_string.decrypt(new int[]{38534, 231, 252, 217, 231, 239, 226, 217, 239, 232, 224, 233});
                    String aaId = AdvertisingIdHelper.getAaid();
                    jSONObject.put(decKey_8, aaId);
                }
                String jSONObject2 = jSONObject.toString();
                if (!TextUtils.isEmpty(jSONObject2)) {
                    if (!jSONObject.equals(lastParams)) {
                        // The encoded text is stored in the static lastDigest, and that field is
                        // what gets added below.
                        lastDigest = UrlHelper.encode(jSONObject2);
                    }
                    // An empty encoding result means no digest parameter is added for this
                    // request.
                    if (!TextUtils.isEmpty(lastDigest)) {
                        String decKey_d = decrypt_string.decrypt(new int[]{51911, 163, 177, 174});
                        params.putParam(decKey_d, lastDigest);
                    }
                }
            } catch (Exception e) {
                String e2 = e.getMessage();
                Logger2.d(decrypt_string.decrypt(new int[]{46192, 51, 31, 29, 29, 31, 30, 34, 21, 1, 5, 21, 3, 4, 32, 17, 2, 17, 29, 3, 54, 31, 2, 49, 20, 20}), e2);
            }
        }
    }

    /**
     * Adds the app channel constant from SdkConstants without any check.
     */
    public static void addAppChannel(RequestParams params) {
        String decKey = decrypt_string.decrypt(new int[]{47751, 227, 254, 241, 238, 226, 240, 216, 243, 254, 247, 226});
        String appChannel = SdkConstants.appChannel;
        params.putParam(decKey, appChannel);
    }

    public static void addCounter(RequestParams params) {
        // A counter of 0 adds nothing. Any other value, negative included, is turned into a String
        // by concatenation and added; for example, 3 becomes the text 3 followed by the decoded
        // suffix.
        if (ContextUtils.getCounter() == 0) {
            return;
        }
        String decKey = decrypt_string.decrypt(new int[]{55019, 159, 158, 133});
        String counter = ContextUtils.getCounter() + decrypt_string.decrypt(new int[]{15643});
        params.putParam(decKey, counter);
    }

    /**
     * A lighter variant of addCommonParams. It repeats the first authority-gated block but takes
     * the context from SdkState instead of an argument. It has no pref flag, COPPA, installer,
     * config JSON, ad id or campaign fields, and under the second authority it adds only the email
     * status. It then calls the same shared helpers, passing false so no config tag is added.
     */
    public static void addDetailParams(RequestParams params) {
        if (AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{64247, 150, 130, 131, 159, 152, 133, 158, 131, 142, 168, 144, 146, 153, 146, 133, 150, 155, 168, 147, 150, 131, 150}))) {
            String x = decrypt_string.decrypt(new int[]{31611});
            String decKey = decrypt_string.decrypt(new int[]{35063, 128, 158, 131, 159, 176, 167});
            String connectTypeNew = ContextUtils.getConnectionType() + x;
            params.putParam(decKey, connectTypeNew);
            String decKey2 = decrypt_string.decrypt(new int[]{51232, 72, 65, 83, 127, 87, 88});
            String locationStatus = ContextUtils.getLocationStatus(SdkState.getInstance().getContext()) + x;
            params.putParam(decKey2, locationStatus);
            String decKey3 = decrypt_string.decrypt(new int[]{31993, 144, 151, 141, 156, 158, 139, 152, 141, 156, 157, 166, 142, 129});
            String bluetoothStatus = ContextUtils.getBluetoothStatus() + x;
            params.putParam(decKey3, bluetoothStatus);
            String decKey4 = decrypt_string.decrypt(new int[]{29339, 244, 235, 254, 245, 232, 255, 240, 196, 237, 254, 233});
            String isPad = ContextUtils.isPad() + x;
            params.putParam(decKey4, isPad);
            String decKey5 = decrypt_string.decrypt(new int[]{31858, 5, 10, 45, 19, 2, 27, 45, 4, 23, 0});
            String connectTypeOld = ContextUtils.getLegacyConnectionType(SdkState.getInstance().getChannelId()) + x;
            params.putParam(decKey5, connectTypeOld);
            String decKey6 = decrypt_string.decrypt(new int[]{62461, 144, 147, 158});
            String simOperator = ContextUtils.getSimOperator(SdkState.getInstance().getContext());
            params.putParam(decKey6, simOperator);
            String decKey8 = decrypt_string.decrypt(new int[]{35017, 164, 170, 170});
            String simOperator2 = ContextUtils.getSimOperatorName(SdkState.getInstance().getContext());
            params.putParam(decKey8, simOperator2);
            String key8 = ContextUtils.getDeviceTag();
            if (!TextUtils.isEmpty(key8)) {
                String decKey18 = decrypt_string.decrypt(new int[]{45536, 136, 129, 146, 132, 151, 129, 146, 133});
                params.putParam(decKey18, key8);
            }
            String decKey19 = decrypt_string.decrypt(new int[]{55563, 106, 111, 98, 111, 84, 103, 98, 102, 98, 127});
            String idfv = AdvertisingIdHelper.getIdfv() + x;
            params.putParam(decKey19, idfv);
            String decKey21 = decrypt_string.decrypt(new int[]{39770, 59, 62, 51, 62, 5, 54, 51, 55, 51, 46, 5, 62, 63, 44});
            String string = AuthorityController.isLimited()
                    ? decrypt_string.decrypt(new int[]{24666, 107})
                    : decrypt_string.decrypt(new int[]{64130, 178});
            params.putParam(decKey21, string);
        }
        if (AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{59935, 126, 106, 107, 119, 112, 109, 118, 107, 102, 64, 112, 107, 119, 122, 109}))) {
            String decKey22 = RequestParams.keyEmailStatus;
            String emailStatus = ContextUtils.getEmailStatus();
            params.putParam(decKey22, emailStatus);
        }
        addJsonParams(params, false);
        addNetworkType(params);
        addCachedIds(params);
        addOperatorName(params);
        addAppSpecific(params);
    }

    /**
     * Removes fields from params for each of three authorities that AuthorityController does not
     * grant. Each check is independent, so any combination of the three groups may be stripped. A
     * null params is ignored.
     */
    public static void clearParams(RequestParams params) {
        if (params != null) {
            // Fourteen keys are removed when this authority is missing.
            if (!AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{13993, 200, 220, 221, 193, 198, 219, 192, 221, 208, 246, 206, 204, 199, 204, 219, 200, 197, 246, 205, 200, 221, 200}))) {
                params.removeParam(decrypt_string.decrypt(new int[]{47403, 70, 68, 79, 78, 71}));
                params.removeParam(decrypt_string.decrypt(new int[]{45675, 9, 25, 10, 5, 15}));
                params.removeParam(decrypt_string.decrypt(new int[]{19037, 46, 62, 47, 56, 56, 51, 2, 46, 52, 39, 56}));
                params.removeParam(decrypt_string.decrypt(new int[]{40909, 190, 184, 175, 146, 164, 189}));
                params.removeParam(decrypt_string.decrypt(new int[]{15406, 64, 75, 90, 89, 65, 92, 69, 113, 90, 87, 94, 75}));
                params.removeParam(decrypt_string.decrypt(new int[]{33722, 207, 201, 223, 200, 219, 221, 223, 212, 206}));
                params.removeParam(decrypt_string.decrypt(new int[]{59687, 82, 70}));
                params.removeParam(decrypt_string.decrypt(new int[]{18096, 220, 209, 222, 215, 197, 209, 215, 213}));
                params.removeParam(decrypt_string.decrypt(new int[]{32048, 94, 85, 68, 71, 95, 66, 91, 111, 67, 68, 66}));
                params.removeParam(decrypt_string.decrypt(new int[]{12718, 193, 221, 241, 216, 203, 220, 221, 199, 193, 192}));
                params.removeParam(decrypt_string.decrypt(new int[]{48612, 135, 139, 145, 138, 144, 150, 157, 187, 135, 139, 128, 129}));
                params.removeParam(decrypt_string.decrypt(new int[]{61004, 47, 62, 35, 34, 41, 56, 19, 41, 34, 58}));
                params.removeParam(decrypt_string.decrypt(new int[]{24710, 231, 226, 239, 226, 217, 234, 239, 235, 239, 242}));
                params.removeParam(decrypt_string.decrypt(new int[]{57518, 207, 202, 199, 202, 241, 194, 199, 195, 199, 218, 241, 202, 203, 216}));
            }
            // Without this authority, the primary and secondary id keys from RequestParams are
            // removed, plus three more keys.
            if (!AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{49849, 216, 204, 205, 209, 214, 203, 208, 205, 192, 230, 214, 205, 209, 220, 203}))) {
                params.removeParam(RequestParams.keySecondaryId);
                params.removeParam(RequestParams.keyPrimaryId);
                params.removeParam(decrypt_string.decrypt(new int[]{12935, 247, 232, 240, 226, 245, 216, 245, 230, 243, 226}));
                params.removeParam(decrypt_string.decrypt(new int[]{34244, 167, 172, 165, 182, 163, 173, 170, 163}));
                params.removeParam(decrypt_string.decrypt(new int[]{60713, 93, 64, 68, 76, 83, 70, 71, 76}));
            }
            if (!AuthorityController.getInstance().hasAuthority(decrypt_string.decrypt(new int[]{56925, 60, 40, 41, 53, 50, 47, 52, 41, 36, 2, 57, 56, 43, 52, 62, 56, 2, 52, 57}))) {
                params.removeParam(decrypt_string.decrypt(new int[]{2801, 150, 144, 152, 149}));
                params.removeParam(decrypt_string.decrypt(new int[]{49087, 216, 222, 214, 219, 141}));
                params.removeParam(decrypt_string.decrypt(new int[]{19888, 209, 202, 239, 209, 217, 212, 239, 217, 222, 214, 223}));
            }
        }
    }

    /**
     * Each id is loaded lazily from PrefsCache into a static SdkConstants field whenever that
     * field is empty, so later calls reuse the cached value. If prefs has nothing either, the
     * lookup is retried on the next call and no parameter is added. Any exception is caught and
     * logged, so a failure on the first id also skips the second.
     */
    private static void addCachedIds(RequestParams params) {
        try {
            if (TextUtils.isEmpty(SdkConstants.firstCachedId)) {
                String key2 = decrypt_string.decrypt(new int[]{21536, 66});
                SdkConstants.firstCachedId = PrefsCache.getInstance().getString(key2);
            }
            if (!TextUtils.isEmpty(SdkConstants.firstCachedId)) {
                String key2 = decrypt_string.decrypt(new int[]{21536, 66});
                params.putParam(key2, SdkConstants.firstCachedId);
            }
            if (TextUtils.isEmpty(SdkConstants.secondCachedId)) {
                String key3 = decrypt_string.decrypt(new int[]{9938, 177});
                SdkConstants.secondCachedId = PrefsCache.getInstance().getString(key3);
            }
            if (!TextUtils.isEmpty(SdkConstants.secondCachedId)) {
                String key3 = decrypt_string.decrypt(new int[]{9938, 177});
                params.putParam(key3, SdkConstants.secondCachedId);
            }
        } catch (Exception e) {
            String e2 = e.getMessage();
            Logger2.d(decrypt_string.decrypt(new int[]{29782, 21, 57, 59, 59, 57, 56, 4, 51, 39, 35, 51, 37, 34, 6, 55, 36, 55, 59, 37, 16, 57, 36, 23, 50, 50}), e2);
        }
    }

    private static void addNetworkType(RequestParams params) {
        // A result of -1 means no network type is added; any other int, 0 included, is turned into
        // a String and added.
        int w = ContextUtils.getNetworkType();
        if (w != -1) {
            String networkType = w + decrypt_string.decrypt(new int[]{13200});
            params.putParam(decrypt_string.decrypt(new int[]{19815, 18, 9, 12, 9, 8, 16, 9, 56, 20, 8, 18, 21, 4, 2}), networkType);
        }
    }

    private static void addOperatorName(RequestParams params) {
        // The operator name from AdvertisingIdHelper is added only when it is non-empty.
        String d = AdvertisingIdHelper.getOperatorName();
        if (!TextUtils.isEmpty(d)) {
            params.putParam(decrypt_string.decrypt(new int[]{52045, 44, 55, 18, 44, 36, 41, 18, 36, 35, 43, 34}), d);
        }
    }

    private static void addAppSpecific(RequestParams params) {
        // Reads the static module list from PlayServicesHelper and adds it only when it is
        // non-empty.
        String decKey_ = PlayServicesHelper.availableModules;
        if (!TextUtils.isEmpty(decKey_)) {
            String decKey_2 = decrypt_string.decrypt(new int[]{10827, 40, 57, 36, 37, 46, 63, 20, 46, 37, 61});
            params.putParam(decKey_2, decKey_);
        }
    }
}
