/*
 * Turns a startup JSON config into FeatureFlags and an enabled switch, and hands both to a
 * ProductsCallback. parseStartupConfig takes one top-level object from the SafeJsonObject and
 * finds a section inside it. It reads every flag through readBoolean, using the matching field of
 * a fresh StartupRequest.Flags as the default. Only once all values are read does it call
 * setEnabled and then setFeatureFlags. Any exception along the way is swallowed, so the callback
 * receives either both calls or neither.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import org.json.JSONException;
import org.json.JSONObject;

public class StartupConfigParser {
    /**
     * Each flag is stored as a nested object: the outer key picks it, and a boolean under a fixed
     * inner key holds its value. For example, with {"x":{"k":true}} and default false, readBoolean
     * gives true. When the outer key is absent it returns the default. When the outer key is
     * present but is not an object, or lacks the inner key, a JSONException is thrown to the
     * caller.
     */
    private boolean readBoolean(JSONObject json, String key, boolean defaultValue) throws JSONException {
        Boolean value = json.has(key) ? Boolean.valueOf(json.getJSONObject(key).getBoolean(decrypt_string.decrypt(new int[]{40107, 206, 197, 202, 201, 199, 206, 207}))) : null;
        return value == null ? defaultValue : value.booleanValue();
    }

    /**
     * The caller receives nothing when the top-level object is absent, is not a JSONObject, or
     * lacks the section.
     */
    void parseStartupConfig(ProductsCallback productsCallback, JsonUtils.SafeJsonObject safeJsonObject) {
        // Read once because it is used twice below: first to test for the key, then to fetch the
        // nested object.
        String nestedKey = decrypt_string.decrypt(new int[]{42443, 184, 184, 167, 148, 187, 162, 165, 165, 162, 165, 172});
        // A fresh Flags instance supplies the default for each key that the section omits.
        StartupRequest.Flags flags = new StartupRequest.Flags();
        // Starts as an empty object, so if the lookup below throws, optJSONObject returns null and
        // nothing is set.
        Object obj = new JSONObject();
        try {
            // A non-JSONObject value here makes the cast in the next block throw, and the outer
            // catch absorbs it.
            obj = safeJsonObject.get(decrypt_string.decrypt(new int[]{56230, 192, 195, 199, 210, 211, 212, 195, 213}));
        } catch (Throwable unused) {
        }
        // Any malformed or missing part of the config leaves the callback untouched
        try {
            JSONObject section = ((JSONObject) obj).optJSONObject(decrypt_string.decrypt(new int[]{16055, 219, 222, 196, 195}));
            if (section != null) {
                // Each read can throw on a malformed entry, and that aborts the whole parse before
                // any callback call.
                boolean collectLocation = readBoolean(section, decrypt_string.decrypt(new int[]{31457, 132, 128, 146, 152, 190, 130, 142, 141, 141, 132, 130, 149, 136, 143, 134}), flags.collectLocation);
                boolean collectIpInfo = readBoolean(section, decrypt_string.decrypt(new int[]{48880, 149, 151, 130, 149, 131, 131}), flags.collectIpInfo);
                boolean collectWifi = readBoolean(section, decrypt_string.decrypt(new int[]{45331, 99, 114, 112, 120, 114, 116, 118, 76, 122, 125, 117, 124}), flags.collectWifi);
                boolean collectCellular = readBoolean(section, decrypt_string.decrypt(new int[]{26335, 175, 186, 173, 178, 182, 172, 172, 182, 176, 177, 172, 128, 188, 176, 179, 179, 186, 188, 171, 182, 177, 184}), flags.collectCellular);
                boolean collectDeviceId = readBoolean(section, decrypt_string.decrypt(new int[]{42862, 8, 11, 15, 26, 27, 28, 11, 29, 49, 13, 1, 2, 2, 11, 13, 26, 7, 0, 9}), flags.collectDeviceId);
                boolean collectCarrier = readBoolean(section, decrypt_string.decrypt(new int[]{11529, 122, 109, 98, 86, 101, 96, 122, 125}), flags.collectCarrier);
                boolean collectAdvertisingId = readBoolean(section, decrypt_string.decrypt(new int[]{22396, 27, 19, 19, 27, 16, 25, 35, 29, 21, 24}), flags.collectAdvertisingId);
                boolean collectEvents = readBoolean(section, decrypt_string.decrypt(new int[]{13976, 236, 240, 234, 247, 236, 236, 244, 241, 246, 255}), flags.collectEvents);
                boolean collectPackages = readBoolean(section, decrypt_string.decrypt(new int[]{38510, 25, 7, 8, 7, 49, 15, 28, 1, 27, 0, 10}), flags.collectPackages);
                boolean collectSensors = readBoolean(section, decrypt_string.decrypt(new int[]{28537, 14, 16, 31, 16, 38, 26, 22, 23, 23, 28, 26, 13, 28, 29}), flags.collectSensors);
                boolean collectBattery = readBoolean(section, decrypt_string.decrypt(new int[]{57950, 61, 59, 50, 50, 45, 1, 63, 44, 49, 43, 48, 58}), flags.collectBattery);
                boolean collectScreen = readBoolean(section, decrypt_string.decrypt(new int[]{11893, 6, 28, 24, 42, 28, 27, 19, 26}), flags.collectScreen);
                boolean collectLocale = readBoolean(section, decrypt_string.decrypt(new int[]{45545, 128, 141, 140, 135, 157, 128, 157, 144, 182, 133, 128, 142, 129, 157, 182, 138, 134, 133, 133, 140, 138, 157, 128, 135, 142}), flags.collectLocale);
                boolean collectTimezone = readBoolean(section, decrypt_string.decrypt(new int[]{39500, 32, 35, 47, 45, 56, 37, 35, 34, 19, 47, 35, 32, 32, 41, 47, 56, 37, 34, 43}), flags.collectTimezone);
                boolean collectUserAgent = readBoolean(section, decrypt_string.decrypt(new int[]{5229, 1, 15, 30, 50, 14, 2, 1, 1, 8, 14, 25, 4, 3, 10}), flags.collectUserAgent);
                boolean collectAppState = readBoolean(section, decrypt_string.decrypt(new int[]{24911, 40, 63, 35, 16, 44, 32, 35, 35, 42, 44, 59, 38, 33, 40}), flags.collectAppState);
                boolean collectCrashes = readBoolean(section, decrypt_string.decrypt(new int[]{1427, 230, 250, 204, 227, 242, 225, 224, 250, 253, 244}), flags.collectCrashes);
                boolean collectAnr = readBoolean(section, decrypt_string.decrypt(new int[]{64965, 176, 172, 154, 160, 179, 160, 171, 177, 154, 182, 160, 171, 161, 172, 171, 162}), flags.collectAnr);
                boolean collectAnrMonitoring = readBoolean(section, decrypt_string.decrypt(new int[]{54720, 181, 169, 159, 178, 161, 183, 159, 165, 182, 165, 174, 180, 159, 179, 165, 174, 164, 169, 174, 167}), flags.collectAnr);
                boolean collectErrors = readBoolean(section, decrypt_string.decrypt(new int[]{
                        9160, 189, 161, 151, 171, 167, 164, 164, 173, 171, 188, 161, 166, 175, 151, 174, 167, 186, 151, 170, 186, 161, 172, 175, 173
                }), flags.collectErrors);
                boolean collectSessions = readBoolean(section, decrypt_string.decrypt(new int[]{4772, 199, 193, 200, 200, 251, 197, 192, 192, 205, 208, 205, 203, 202, 197, 200, 251, 205, 202, 194, 203}), flags.collectSessions);
                boolean collectPermissions = readBoolean(section, decrypt_string.decrypt(new int[]{
                        7341, 206, 200, 193, 193, 242, 204, 201, 201, 196, 217, 196, 194, 195, 204, 193, 242, 196, 195, 203, 194, 242, 206, 194, 195, 195, 200, 206, 217, 200, 201, 242, 194, 195, 193, 212
                }), flags.collectPermissions);
                boolean collectNetworkType = readBoolean(section, decrypt_string.decrypt(new int[]{16913, 121, 100, 112, 102, 116, 120, 78, 126, 112, 120, 117}), flags.collectNetworkType);
                // Absent nested key gives null, which keeps "not configured" distinct from an
                // explicit false in setOptionalFlag below.
                JSONObject nestedJson = section.has(nestedKey) ? section.getJSONObject(nestedKey) : null;
                // The optional flag comes from the nested object's inner boolean; if that inner
                // key is missing, getBoolean throws and nothing is delivered.
                FeatureFlags featureFlags = new FeatureFlags(new FeatureFlags.Builder().setCollectLocation(collectLocation).setCollectIpInfo(collectIpInfo).setCollectWifi(collectWifi).setCollectCellular(collectCellular).setCollectDeviceId(collectDeviceId).setCollectCarrier(collectCarrier).setCollectAdvertisingId(collectAdvertisingId).setCollectEvents(collectEvents).setCollectPackages(collectPackages).setCollectSensors(collectSensors).setCollectBattery(collectBattery).setCollectScreen(collectScreen).setCollectLocale(collectLocale).setCollectTimezone(collectTimezone).setCollectUserAgent(collectUserAgent).setCollectAppState(collectAppState).setCollectCrashes(collectCrashes).setCollectAnr(collectAnr).setCollectStorage(collectAnrMonitoring).setCollectErrors(collectErrors).setCollectSessions(collectSessions).setCollectPermissions(collectPermissions).setCollectNetworkType(collectNetworkType).setOptionalFlag(nestedJson != null ? Boolean.valueOf(nestedJson.getBoolean(decrypt_string.decrypt(new int[]{12079, 74, 65, 78, 77, 67, 74, 75}))) : null));
                // Unlike the feature flags, the enabled switch defaults to false rather than to a
                // Flags field.
                productsCallback.setEnabled(readBoolean(section, decrypt_string.decrypt(new int[]{7847, 212, 200, 196, 204, 194, 211}), false));
                // Runs after setEnabled, so if setEnabled throws, the feature flags are not
                // delivered.
                productsCallback.setFeatureFlags(featureFlags);
            }
        } catch (Throwable ignored) {
        }
    }
}
