/*
 * Turns a startup response body into a ProductsCallback. parseStartup decodes the bytes as text
 * with a fixed charset and reads a name and version from one optional sub-object.
 * applyStartupResponse then fills the callback section by section: some sections are read inline
 * with defaults for missing keys, and others are passed to injected parsers that receive the same
 * callback and response. Any exception yields a fresh callback marked FAILURE, which discards
 * partial results. SUCCESS is set only after every section has been applied.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;
import android.util.Pair;

import com.norrezo.metrica.networktasks.api.RetryPolicyConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartupParser2 {

    private final StartupConfigParser locationParser;
    private final CrashParser crashParser;
    private final TimeoutsParser eventParser;
    private final DeviceParser deviceParser;
    private final AdParser adParser;
    private final PermissionParser permissionParser;
    private final SessionParser sessionParser;
    private final LifetimeConverter modelMapper;
    private final RetryPolicyParser clidsParser;
    private final ConfigParser urlParser;
    private final ProductsParser reportParser;
    private final HeaderParser headerParser;

    private final SourceParser sourceParser;

    private final StartupParser sdkParser;

    private final StartupSettingsParser startupParser;
    private final FeatureParser featureParser;
    private final LimitsParser limitsParser;
    private final JsonModelParser pathParser;
    private final CryptoParser cryptoParser;

    private final RetryParser retryParser;
    private final TraceParser traceParser;

    private final ExtrasParser extrasParser;

    private final NetworkParser networkParser;

    /**
     * Builds one new instance of each collaborator; the full constructor lets a caller substitute
     * any of them.
     */
    public StartupParser2() {
        this(
                new SourceParser(),
                new SessionParser(),
                new StartupConfigParser(),
                new CrashParser(),
                new TimeoutsParser(),
                new DeviceParser(),
                new AdParser(),
                new StartupParser(),

                new PermissionParser(),
                new RetryPolicyParser(),
                new FeatureParser(),
                new ProductsParser(),
                new LifetimeConverter(),
                new StartupSettingsParser(),
                new ConfigParser(),
                new HeaderParser(),
                new LimitsParser(),
                new JsonModelParser(),
                new RetryParser(),
                new TraceParser(),
                new CryptoParser(),
                new NetworkParser(),
                new ExtrasParser());
    }

    public StartupParser2(
            SourceParser sourceParser,
            SessionParser sessionParser,
            StartupConfigParser locationParser,
            CrashParser crashParser,
            TimeoutsParser eventParser,
            DeviceParser deviceParser,
            AdParser adParser,
            StartupParser sdkParser,
            PermissionParser permissionParser,
            RetryPolicyParser clidsParser,
            FeatureParser featureParser,
            ProductsParser reportParser,
            LifetimeConverter modelMapper,
            StartupSettingsParser startupParser,
            ConfigParser urlParser,
            HeaderParser headerParser,
            LimitsParser limitsParser,
            JsonModelParser pathParser,
            RetryParser retryParser,
            TraceParser traceParser,
            CryptoParser cryptoParser,
            NetworkParser networkParser,
            ExtrasParser extrasParser) {
        this.sessionParser = sessionParser;
        this.locationParser = locationParser;
        this.crashParser = crashParser;
        this.eventParser = eventParser;
        this.deviceParser = deviceParser;
        this.adParser = adParser;
        this.sdkParser = sdkParser;
        this.permissionParser = permissionParser;
        this.clidsParser = clidsParser;
        this.featureParser = featureParser;
        this.reportParser = reportParser;
        this.modelMapper = modelMapper;
        this.startupParser = startupParser;
        this.urlParser = urlParser;
        this.headerParser = headerParser;
        this.limitsParser = limitsParser;
        this.pathParser = pathParser;
        this.retryParser = retryParser;
        this.sourceParser = sourceParser;
        this.traceParser = traceParser;
        this.cryptoParser = cryptoParser;
        this.networkParser = networkParser;
        this.extrasParser = extrasParser;
    }

    /**
     * Always returns a non-null callback: SUCCESS with every field filled, or a bare FAILURE
     * callback with nothing else set.
     */
    public ProductsCallback parseStartup(byte[] bytes) {
        ProductsCallback productsCallback = new ProductsCallback();
        try {
            sourceParser.getClass();
            String data = new String(bytes, com.common.decrypt_string.decrypt(new int[]{40535, 2, 3, 17, 122, 111}));
            // The same wrapped object is handed to applyStartupResponse, which reads each section
            // from it on its own.
            JsonUtils.SafeJsonObject jsonObject = new JsonUtils.SafeJsonObject(data);
            JSONObject dataObj = jsonObject.optJSONObject(
                    com.common.decrypt_string.decrypt(new int[]{12382, 58, 59, 40, 55, 61, 59, 1, 55, 58}));
            // Name and version both start as the same fallback string and are replaced only when
            // the sub-object exists; optString then gives an empty string for a missing field, not
            // the fallback.
            String version = com.common.decrypt_string.decrypt(new int[]{59152});
            String name = version;

            if (dataObj != null) {
                name = dataObj.optString(
                        com.common.decrypt_string.decrypt(new int[]{31073, 9, 0, 18, 9}));
                version = dataObj.optString(
                        com.common.decrypt_string.decrypt(new int[]{52150, 192, 215, 218, 195, 211}));
            }

            productsCallback.setVersion(version);
            productsCallback.setName(name);

            applyStartupResponse(productsCallback, jsonObject);

            productsCallback.setStatus(ProductsCallback.Status.SUCCESS);
            return productsCallback;
        } catch (Throwable th) {
            ProductsCallback cb = new ProductsCallback();
            cb.setStatus(ProductsCallback.Status.FAILURE);
            return cb;
        }
    }

    private void applyStartupResponse(ProductsCallback callback,
                                                       JsonUtils.SafeJsonObject response) throws JSONException {

        // controlKey names the inner member read from the first, the named-list and the config
        // sections, so those sections share one layout: an object whose controlKey member holds
        // the data.
        String controlKey = com.common.decrypt_string.decrypt(new int[]{26103, 155, 158, 132, 131});
        JSONObject hostsObj = response.optJSONObject(
                com.common.decrypt_string.decrypt(new int[]{57403, 74, 78, 94, 73, 82, 94, 72}));
        // Both host values are read with a null default, so a block without the field sets null on
        // the callback, while a missing block leaves that setter uncalled.
        if (hostsObj != null) {
            JSONObject block = hostsObj.optJSONObject(controlKey);
            if (block != null) {
                JSONObject hostBlock = block.optJSONObject(
                        com.common.decrypt_string.decrypt(new int[]{25923, 48, 39, 40, 28, 47, 42, 48, 55}));
                if (hostBlock != null) {
                    String host = hostBlock.optString(
                            com.common.decrypt_string.decrypt(new int[]{48521, 252, 251, 229}), null);
                    callback.setHost(host);
                }
                JSONObject reportBlock = block.optJSONObject(
                        com.common.decrypt_string.decrypt(new int[]{4946, 58, 61, 33, 38}));
                if (reportBlock != null) {
                    String reportHost = reportBlock.optString(
                            com.common.decrypt_string.decrypt(new int[]{48521, 252, 251, 229}), null);
                    callback.setReportHost(reportHost);
                }
            }
        }

        // features starts as an empty object so that the lookup below still works when the key is
        // absent; a present value must be a JSON object, or the cast fails the whole parse.
        Object features = new JSONObject();
        String featuresKey = com.common.decrypt_string.decrypt(new int[]{37023, 251, 246, 236, 235, 237, 246, 253, 234, 235, 246, 240, 241, 192, 252, 234, 236, 235, 240, 242, 246, 229, 254, 235, 246, 240, 241});
        try {
            features = response.get(featuresKey);
        } catch (Throwable ignored) {
        }

        JSONObject paramsObj = ((JSONObject) features).optJSONObject(
                com.common.decrypt_string.decrypt(new int[]{57290, 169, 166, 163, 174, 185}));
        String versionKey = com.common.decrypt_string.decrypt(new int[]{23854, 88, 79, 66, 91, 75});
        // Only parameters that are objects holding versionKey are collected, keyed by parameter
        // name, and the pairs are passed through mapToQueryString; without the section,
        // setExperiments is not called.
        if (paramsObj != null) {
            HashMap<String, String> experiments = new HashMap<>();
            for (Iterator<String> it = paramsObj.keys(); it.hasNext(); ) {
                String key = it.next();
                JSONObject paramData = paramsObj.optJSONObject(key);
                if (paramData != null && paramData.has(versionKey)) {
                    experiments.put(key, paramData.getString(versionKey));
                }
            }
            callback.setExperiments(JsonUtils.mapToQueryString(experiments));
        }

        // fallbackValue serves both as the default language and as the flag name recorded for
        // configs that have no name.
        String fallbackValue = com.common.decrypt_string.decrypt(new int[]{9618});
        String defaultLang = fallbackValue;
        JSONObject localeObj = response.optJSONObject(
                com.common.decrypt_string.decrypt(new int[]{13458, 254, 253, 241, 243, 254, 247}));
        String enabledKey = com.common.decrypt_string.decrypt(new int[]{14159, 61, 42, 35, 38, 46, 45, 35, 42});
        if (localeObj != null) {
            JSONObject localeData = localeObj.optJSONObject(
                    com.common.decrypt_string.decrypt(new int[]{55932, 31, 19, 9, 18, 8, 14, 5}));
            // The language is taken only when the boolean under enabledKey is true; otherwise, or
            // when the value is missing, the fallback stays and is still set on the callback.
            if (localeData != null && localeData.optBoolean(enabledKey, false)) {
                defaultLang = localeData.optString(versionKey, defaultLang);
            }
        }
        callback.setLanguage(defaultLang);

        JSONObject hostsObj2 = response.optJSONObject(
                com.common.decrypt_string.decrypt(new int[]{53310, 74, 87, 83, 91}));
        if (hostsObj2 != null) {
            String timestampKey = com.common.decrypt_string.decrypt(new int[]{31477, 152, 148, 141, 170, 131, 148, 153, 156, 145, 170, 145, 156, 147, 147, 144, 135, 144, 155, 150, 144, 170, 134, 144, 150, 154, 155, 145, 134});
            try {
                // getLong throws on a missing or non-numeric value, and the catch then leaves the
                // timestamp unset instead of failing the parse.
                long time = hostsObj2.getLong(timestampKey);
                callback.setTimestamp(time);
            } catch (Throwable ignored) {
            }
        }

        StartupRequest.Lifetime defaultLifetime = new StartupRequest.Lifetime();
        JSONObject lifetimeObj = response.optJSONObject(
                com.common.decrypt_string.decrypt(new int[]{23073, 82, 85, 64, 85, 126, 82, 68, 79, 69, 72, 79, 70}));
        if (lifetimeObj != null) {
            // The read value is passed with TimeUnit.SECONDS to toMillisOr, and the current
            // default duration serves as the fallback when the key is absent.
            defaultLifetime.durationMillis = JsonUtils.toMillisOr(
                    JsonUtils.getLongOrNull(lifetimeObj,
                            com.common.decrypt_string.decrypt(new int[]{48089, 189, 176, 170, 184, 187, 181, 188, 189, 134, 171, 188, 169, 182, 171, 173, 176, 183, 190, 134, 176, 183, 173, 188, 171, 175, 184, 181, 134, 170, 188, 186, 182, 183, 189, 170}),
                            (Long) null),
                    TimeUnit.SECONDS,
                    defaultLifetime.durationMillis);
        }
        // The Lifetime is always set: built from the section when it is present, otherwise from
        // the defaults of a new Lifetime.
        callback.setLifetime(modelMapper.toModel(defaultLifetime));

        List<String> lists = new ArrayList<>();
        String responseListsKey = com.common.decrypt_string.decrypt(new int[]{14989, 224, 232, 233, 228, 236, 254, 238, 226, 253, 232, 210, 236, 253, 228, 210, 230, 232, 244, 254});
        JSONObject listsObj = response.optJSONObject(responseListsKey);
        if (listsObj != null) {
            JSONArray listsArray = listsObj.optJSONArray(controlKey);
            if (listsArray != null) {
                // A failing element is skipped and the loop goes on, so one bad entry does not
                // lose the others.
                for (int i = 0; i < listsArray.length(); i++) {
                    try {
                        String item = listsArray.getString(i);
                        lists.add(item);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        // An empty list is set when the section or the array is missing, so setNamedLists is
        // called on every successful parse.
        callback.setNamedLists(lists);

        // These delegates read their own sections from the same response and write into the same
        // callback, in the order shown here.
        locationParser.parseStartupConfig(callback, response);
        sessionParser.apply(callback, response);
        crashParser.getClass();

        String configsKey = com.common.decrypt_string.decrypt(new int[]{2907, 43, 62, 41, 54, 50, 40, 40, 50, 52, 53, 40});
        JSONObject configsObj = response.optJSONObject(configsKey);
        if (configsObj != null) {
            JSONArray configsArray = configsObj.optJSONArray(controlKey);
            if (configsArray != null) {
                for (int i = 0; i < configsArray.length(); i++) {
                    JSONObject configItem = configsArray.optJSONObject(i);
                    // Non-object entries are skipped. A config with an empty or missing name is
                    // recorded under fallbackValue as false whatever its value; otherwise its
                    // boolean defaults to false when absent.
                    if (configItem != null) {
                        String configName = configItem.optString(
                                com.common.decrypt_string.decrypt(new int[]{62820, 10, 5, 9, 1}));
                        boolean configValue = configItem.optBoolean(
                                com.common.decrypt_string.decrypt(new int[]{4139, 78, 69, 74, 73, 71, 78, 79}));
                        if (TextUtils.isEmpty(configName)) {
                            callback.setTrackingFlag(fallbackValue, false);
                        } else {
                            callback.setTrackingFlag(configName, configValue);
                        }
                    }
                }
            }
        }

        eventParser.deliverTimeouts(callback, response);
        deviceParser.getClass();

        // Defaults come from a new StartupRequest, so a section holding only the interval field
        // yields a RetryPolicyConfig of that interval and the default priority.
        StartupRequest pollingDefaults = new StartupRequest();
        JSONObject pollingObj = response.optJSONObject(
                com.common.decrypt_string.decrypt(new int[]{55900, 46, 57, 40, 46, 37, 3, 44, 51, 48, 53, 63, 37}));
        int pollingInterval = pollingDefaults.sendIntervalSeconds;
        int pollingRetry = pollingDefaults.priority;
        if (pollingObj != null) {
            pollingInterval = pollingObj.optInt(
                    com.common.decrypt_string.decrypt(new int[]{56488, 197, 201, 208, 247, 193, 198, 220, 205, 218, 222, 201, 196, 247, 219, 205, 203, 199, 198, 204, 219}),
                    pollingInterval);
            pollingRetry = pollingObj.optInt(
                    com.common.decrypt_string.decrypt(new int[]{13337, 124, 97, 105, 118, 119, 124, 119, 109, 112, 120, 117, 70, 116, 108, 117, 109, 112, 105, 117, 112, 124, 107}),
                    pollingDefaults.priority);
        }
        // The retry policy is set even without the section, from the two defaults alone.
        callback.setRetryPolicy(new RetryPolicyConfig(pollingInterval, pollingRetry));

        adParser.getClass();

        // Read only when the callback's request has its hosts flag set, so getRequest must return
        // non-null here; each bound defaults to the SessionTimes minGap or maxGap when absent.
        if (callback.getRequest().hosts) {
            JSONObject windowObj = response.optJSONObject(
                    com.common.decrypt_string.decrypt(new int[]{7079, 215, 194, 213, 202, 206, 212, 212, 206, 200, 201, 212, 248, 196, 200, 203, 203, 194, 196, 211, 206, 201, 192}));
            StartupRequest.SessionTimes windowDefaults = new StartupRequest.SessionTimes();
            long refreshInterval = windowDefaults.minGap;
            long expirationWindow = windowDefaults.maxGap;
            if (windowObj != null) {
                refreshInterval = windowObj.optLong(
                        com.common.decrypt_string.decrypt(new int[]{7239, 36, 47, 34, 36, 44, 24, 46, 41, 51, 34, 53, 49, 38, 43, 24, 52, 34, 36, 40, 41, 35, 52}),
                        refreshInterval);
                expirationWindow = windowObj.optLong(
                        com.common.decrypt_string.decrypt(new int[]{3605, 115, 122, 103, 118, 112, 74, 102, 112, 123, 113, 74, 124, 123, 97, 112, 103, 99, 116, 121, 74, 102, 112, 118, 122, 123, 113, 102}),
                        expirationWindow);
            }
            // The two values go to Range2 in the order refreshInterval, expirationWindow.
            callback.setSessionRange(new Range2(refreshInterval, expirationWindow));
        }

        sdkParser.parse(callback, response);
        permissionParser.apply(callback, response);
        featureParser.apply(callback, response);
        reportParser.apply(callback, response);
        startupParser.apply(callback, response);

        // The three keys select three feature sets, each parsed by the same ConfigParser from its
        // own defaults.
        String slowKey = com.common.decrypt_string.decrypt(new int[]{40902, 179, 175, 153, 163, 176, 163, 168, 178, 153, 181, 163, 168, 162, 175, 168, 161});
        String fastKey = com.common.decrypt_string.decrypt(new int[]{39527, 18, 14, 56, 21, 6, 16, 56, 2, 17, 2, 9, 19, 56, 20, 2, 9, 3, 14, 9, 0});
        String bgKey = com.common.decrypt_string.decrypt(new int[]{27103, 170, 182, 128, 188, 176, 179, 179, 186, 188, 171, 182, 177, 184, 128, 185, 176, 173, 128, 189, 173, 182, 187, 184, 186});

        ConfigParser configParser = urlParser;

        StartupRequest.Features slowDefaults = ConfigPresets.createSlowConfig();
        StartupRequest.Features slow = configParser.parseSettings(response, slowKey, slowDefaults);
        callback.setSlowSettings(slow);

        StartupRequest.Features fastDefaults = ConfigPresets.createSlowConfig();
        StartupRequest.Features fast = configParser.parseSettings(response, fastKey, fastDefaults);
        callback.setFastSettings(fast);

        StartupRequest.Features bgDefaults = ConfigPresets.createFastConfig();
        StartupRequest.Features bg = configParser.parseSettings(response, bgKey, bgDefaults);
        callback.setBackgroundSettings(bg);

        pathParser.parse(callback, response);

        // Limits are read by the RetryPolicyParser under a fixed key, and headers by HeaderParser
        // from the whole response.
        callback.setLimits(clidsParser.parseLimits(response, com.common.decrypt_string.decrypt(new int[]{56691, 7, 27, 1, 28, 7, 7, 31, 26, 29, 20})));
        callback.setHeaders(headerParser.parse(response));

        limitsParser.apply(callback, response);
        retryParser.getClass();

        String locationsKey = com.common.decrypt_string.decrypt(new int[]{17402, 155, 142, 142, 136, 147, 152, 143, 142, 147, 149, 148});
        JSONObject locationsObj = response.optJSONObject(locationsKey);
        // A missing section leaves the entries unset; a present section sets a Sections even when
        // its array is missing or empty.
        if (locationsObj != null) {
            List<Pair<String, Sections.Value>> sections = new ArrayList<>();
            JSONArray sectionsArray = locationsObj.optJSONArray(
                    com.common.decrypt_string.decrypt(new int[]{10130, 246, 247, 247, 226, 254, 251, 252, 249, 205, 241, 253, 252, 246, 251, 230, 251, 253, 252, 225}));
            if (sectionsArray != null) {
                for (int i = 0; i < sectionsArray.length(); i++) {
                    // Every array element must be an object: for any other element optJSONObject
                    // gives null, the next call throws, and the whole parse fails.
                    JSONObject sectionItem = sectionsArray.optJSONObject(i);
                    String sectionName = sectionItem.optString(
                            com.common.decrypt_string.decrypt(new int[]{29363, 216, 214, 202}),
                            null);
                    // Entries without a name are skipped; a named entry without a value is kept
                    // with a null Sections.Value.
                    if (!TextUtils.isEmpty(sectionName)) {
                        String sectionValue = sectionItem.optString(versionKey, null);
                        Sections.Value section = (sectionValue == null) ? null : new Sections.Value(sectionValue);
                        sections.add(new Pair<>(sectionName, section));
                    }
                }
            }
            callback.setEntries(new Sections(sections));
        }

        traceParser.apply(callback, response);

        // Crypto data is applied only when the request's namedTags flag is set.
        if (callback.getRequest().namedTags) {
            cryptoParser.applyFromJson(callback, response);
        }

        // The network and extras parsers run last, after every other section has been applied to
        // the callback.
        networkParser.parseModel(callback, response);
        extrasParser.apply(callback, response);
    }
}
