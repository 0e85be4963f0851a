/*
 * Builds analytics requests for ad errors and ad events and queues them for batched upload.
 * EventRequest fills its parameter map at construction with device, OS and impression fields.
 * EventReporter gathers one report: either error info or event info, plus the ad request and
 * response, extras and appended parameter objects. Its send method first checks the ad unit's
 * tracking settings, then hands the rest of the work to a background task. That task adds more
 * parameters, flattens the non-null ones into a JSONObject and offers it to the EventBatcher's
 * pending queue.
 */
package com.miterix.sdk.network;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.miterix.sdk.config.AdUnitConfig;
import com.miterix.sdk.config.ConfigLoader;
import com.miterix.sdk.config.IAConfigManager;
import com.torvotro.miterix.sdk.config.enums.Track;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.torvotro.miterix.sdk.external.MiterixAdManager;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.serverapi.DeviceDataHelper;
import com.miterix.sdk.util.AsyncExecutor;
import com.miterix.sdk.util.DeviceInfo;
import com.miterix.sdk.util.IAlog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A BaseRequest2 whose target URL comes from ConfigLoader.getEventsUrl(). Its fields are filled
 * through putParam, here in the constructor and later by EventReporter.send's background task. The
 * cacheKey and params fields are read back when the payload is built.
 */
public final class EventRequest extends BaseRequest2 {
    /**
     * Any argument may be null, including the boxed demandId. Null values can sit in the map, but
     * they are dropped when send copies params into the JSON payload.
     */
    public EventRequest(String spotId, String impressionId, String demandSource, Long demandId, String creativeId, String advertiserDomain, String campaignId, String actionName) {
        super(ConfigLoader.getEventsUrl());
        putParam(decrypt_string.decrypt(new int[]{23029, 154, 134, 155}), decrypt_string.decrypt(new int[]{20077, 44, 3, 9, 31, 2, 4, 9}));
        String osVersion = Build.VERSION.RELEASE;
        putParam(decrypt_string.decrypt(new int[]{14133, 90, 70, 67}), osVersion);
        String model = DeviceInfo.getModel();
        putParam(decrypt_string.decrypt(new int[]{1918, 19, 17, 26, 27, 18}), model);
        String safeName;
        // A null action name is swapped for a fixed fallback string, so the action parameter gets
        // a value whenever the request is built.
        if (actionName == null) {
            safeName = decrypt_string.decrypt(new int[]{52514, 26, 12, 16, 12, 23});
        } else {
            String safeName2 = actionName;
            safeName = safeName2;
        }
        putParam(decrypt_string.decrypt(new int[]{19245, 94, 73, 70, 91}), safeName);
        String deviceId = DeviceInfo.getDeviceId();
        putParam(decrypt_string.decrypt(new int[]{12250, 170, 177, 189, 180}), deviceId);
        String advertiserId = DeviceInfo.getAdvertiserId();
        putParam(decrypt_string.decrypt(new int[]{20471, 135, 156, 144, 129}), advertiserId);
        putParam(decrypt_string.decrypt(new int[]{13576, 105, 120, 120, 97, 108}), spotId);
        putParam(decrypt_string.decrypt(new int[]{31408, 195, 213, 195, 195, 217, 223, 222}), impressionId);
        putParam(decrypt_string.decrypt(new int[]{43516, 157, 152, 146, 136}), demandSource);
        putParam(decrypt_string.decrypt(new int[]{14443, 10, 15, 5, 31, 52, 2, 15}), demandId);
        putParam(decrypt_string.decrypt(new int[]{13534, 189, 172, 187, 191, 170, 183, 168, 187, 129, 183, 186}), creativeId);
        putParam(decrypt_string.decrypt(new int[]{23443, 242, 247, 252, 254, 242, 250, 253}), advertiserDomain);
        putParam(decrypt_string.decrypt(new int[]{7376, 179, 177, 189, 160, 177, 185, 183, 190, 143, 185, 180}), campaignId);
    }

    /**
     * A fluent JSONObject wrapper. A failed put is logged and swallowed, so the chain goes on and
     * that key is simply left out.
     */
    public static class ParamsBuilder {
        public JSONObject params = new JSONObject();

        public ParamsBuilder put(String key, Object value) {
            try {
                this.params.put(key, value);
            } catch (Exception ex) {
                IAlog.warning(decrypt_string.decrypt(new int[]{13271, 144, 184, 163, 247, 178, 175, 180, 178, 167, 163, 190, 184, 185, 247, 182, 179, 179, 190, 185, 176, 247, 167, 182, 165, 182, 186, 247, 163, 184, 247, 189, 164, 184, 185, 247, 184, 181, 189, 178, 180, 163, 237, 247, 242, 164, 251, 247, 242, 164}), key, value);
            }
            return this;
        }
    }

    /**
     * Collects one report before send is called. The public fields can be set directly, and send
     * reads them again inside its background task.
     */
    public static class EventReporter {
        /**
         * Used with Locale.US to format the date parameter in send.
         */
        public static final String DATE_FORMAT = decrypt_string.decrypt(new int[]{44204, 213, 213, 213, 213, 129, 225, 225, 129, 200, 200});
        public AdError2 errorInfo;
        public ActionLatencyType eventInfo;
        public JSONArray events;
        public MiterixAdRequest request;
        public com.torvotro.miterix.sdk.response.AdResponse2 response;
        /**
         * Only when this is true and the response's extraInfo is non-empty does send copy that
         * text into the request's cacheKey. It is then attached to the payload, cut down if it is
         * too long.
         */
        public boolean overrideSession = false;
        public JSONArray extras;

        /**
         * Error-only report: the request, response and extras are null. send then falls back to
         * the global spot id and to no selected unit config, so the tracking filter is skipped.
         */
        public EventReporter(AdError2 mainThreadHelper) {
            this(mainThreadHelper, (MiterixAdRequest) null, (com.torvotro.miterix.sdk.response.AdResponse2) null, (JSONArray) null);
        }

        /**
         * Chains to the response constructor first, so the events array exists before the event
         * info, request and extras are stored.
         */
        public EventReporter(ActionLatencyType s2SErrorInfo, MiterixAdRequest miterixAdRequest, com.torvotro.miterix.sdk.response.AdResponse2 miterixAdResponse, JSONArray extraArray) {
            this(miterixAdResponse);
            this.eventInfo = s2SErrorInfo;
            this.request = miterixAdRequest;
            this.extras = extraArray;
        }

        public EventReporter(AdError2 mainThreadHelper, MiterixAdRequest miterixAdRequest, com.torvotro.miterix.sdk.response.AdResponse2 miterixAdResponse, JSONArray extraArray) {
            this(miterixAdResponse);
            this.errorInfo = mainThreadHelper;
            this.request = miterixAdRequest;
            this.extras = extraArray;
        }

        /**
         * Every other constructor ends up here, which is why events is never null right after
         * construction.
         */
        public EventReporter(com.torvotro.miterix.sdk.response.AdResponse2 miterixAdResponse) {
            this.response = miterixAdResponse;
            this.events = new JSONArray();
        }

        /**
         * Delegates to addParams with a single key/value pair.
         */
        public EventReporter addParam(String key, Object value) {
            return addParams(key, value);
        }

        // Takes alternating key/value pairs and appends them as one JSON object to the events array.
        public EventReporter addParams(Object... keyValues) {
            if (keyValues.length > 0) {
                JSONObject jsonObject = new JSONObject();
                // The loop stops before a trailing unpaired key. For example, ("a", 1, "b") yields
                // {"a":1} and drops "b". With a single argument the loop does not run.
                for (int i = 0; i < keyValues.length - 1; i += 2) {
                    String key = keyValues[i].toString();
                    Object value = keyValues[i + 1];
                    try {
                        jsonObject.put(key, value);
                    } catch (Exception e) {
                        IAlog.warning(decrypt_string.decrypt(new int[]{39235, 4, 44, 55, 99, 38, 59, 32, 38, 51, 55, 42, 44, 45, 99, 34, 39, 39, 42, 45, 36, 99, 51, 34, 49, 34, 46, 99, 55, 44, 99, 41, 48, 44, 45, 99, 44, 33, 41, 38, 32, 55, 121, 99, 102, 48, 111, 99, 102, 48}), key, value);
                    }
                }
                // One object is appended per call, even an empty one. send skips sending the
                // events array when every object in it is empty.
                this.events.put(jsonObject);
            }
            return this;
        }

        /**
         * Runs in two phases. On the caller's thread it builds the EventRequest, applies the unit
         * filter and the null check on error/event info, and works out the spot id and unit type.
         * Everything else runs inside the Runnable passed to AsyncExecutor.execute2.
         */
        public void send(String actionName) {
            com.torvotro.miterix.sdk.response.AdResponse2 miterixAdResponse = this.response;
            String impressionId = null;
            String demandSource = null;
            Long demandId = null;
            String creativeId = null;
            String advertiserDomain = null;
            String campaignId = null;
            // Each impression field is read only when both the response and its impressionData
            // exist. Otherwise it stays null and goes to the constructor as null.
            if (miterixAdResponse != null) {
                if (this.response.impressionData != null) {
                    impressionId = this.response.impressionData.getImpressionId();
                }
                if (this.response.impressionData != null) {
                    demandSource = this.response.impressionData.getDemandSource();
                }
                if (this.response.impressionData != null) {
                    demandId = this.response.impressionData.getDemandId();
                }
                if (this.response.impressionData != null) {
                    creativeId = this.response.impressionData.getCreativeId();
                }
                if (this.response.impressionData != null) {
                    advertiserDomain = this.response.impressionData.getAdvertiserDomain();
                }
                if (this.response.impressionData != null) {
                    campaignId = this.response.impressionData.getCampaignId();
                }
            }
            IAConfigManager instance = IAConfigManager.INSTANCE;
            // Created before the filters below, so an early return simply discards it. It uses the
            // global spot id from IAConfigManager, not the request's own spot id.
            EventRequest eventRequest = new EventRequest(instance.spotId, impressionId, demandSource, demandId, creativeId, advertiserDomain, campaignId, actionName);
            AdUnitConfig mAdUnitConfig;
            // With no request there is no selected unit config, and the tracking and deprecation
            // checks below are skipped entirely.
            if (this.request == null) {
                mAdUnitConfig = null;
            } else {
                mAdUnitConfig = this.request.getSelectedUnitConfig();
            }
            // Nothing is reported when the unit does not track errors or its display type is deprecated.
            if (mAdUnitConfig != null) {
                AdUnitConfig unitConfig = mAdUnitConfig;
                // A missing track config or track set counts the same as not tracking errors, and
                // the method returns.
                Set<Track> trackedTypes = unitConfig.trackConfig != null ? unitConfig.trackConfig.tracks : null;
                if (trackedTypes == null || !trackedTypes.contains(Track.ERRORS)) {
                    return;
                }
                boolean isDeprecated = false;
                // The display config's type wins. The format config's type is checked only when
                // the display config or its type is null. If neither has a type, the unit is
                // treated as not deprecated.
                if (unitConfig.displayConfig != null && unitConfig.displayConfig.displayType != null) {
                    isDeprecated = unitConfig.displayConfig.displayType.isDeprecated();
                }
                else {
                    if (unitConfig.formatConfig != null && unitConfig.formatConfig.displayType != null) {
                        isDeprecated = unitConfig.formatConfig.displayType.isDeprecated();
                    }
                }
                if (isDeprecated) {
                    return;
                }
            }
            String demandValue = this.response == null ? null : this.response.demandType;
            String token = null;
            // An empty token is treated like a missing one and passed on as null.
            if (!TextUtils.isEmpty(instance.token)) {
                token = instance.token;
            }
            // At least one of errorInfo and eventInfo must be set. The table-name parameter in the
            // background task dereferences whichever one is present.
            if (this.errorInfo == null && this.eventInfo == null) {
                IAlog.debug(decrypt_string.decrypt(new int[]{32307, 96, 87, 88, 19, 86, 69, 86, 93, 71, 19, 87, 90, 64, 67, 82, 71, 80, 91, 86, 65, 19, 30, 19, 86, 65, 65, 92, 65, 19, 90, 87, 19, 92, 65, 19, 86, 69, 86, 93, 71, 19, 90, 87, 19, 94, 70, 64, 71, 19, 81, 86, 19, 67, 65, 92, 69, 90, 87, 86, 87}), new Object[0]);
                return;
            }
            String actionSpotId;
            // Spot id comes from the request first, then from the response, otherwise it is null.
            // A null or empty value is not sent.
            if (this.request != null) {
                actionSpotId = this.request.getSpotId();
            } else if (this.response != null) {
                actionSpotId = this.response.spotId;
            } else {
                actionSpotId = null;
            }
            StringBuilder result = new StringBuilder();
            // When a prefix is configured, it and a fixed separator go before the display type
            // name.
            if (!TextUtils.isEmpty(instance.unitTypePrefix)) {
                result.append(instance.unitTypePrefix);
                result.append(decrypt_string.decrypt(new int[]{36029, 226}));
            }
            UnitDisplayType displayType = this.response == null ? null : this.response.unitDisplayType;
            // When the response has no display type, it is looked up from the request's spot id
            // through DeviceDataHelper. If that also gives nothing, a fixed fallback name is used
            // at the next step.
            if (displayType == null && this.request != null && this.request.getSpotId() != null) {
                displayType = DeviceDataHelper.getDisplayType(this.request.getSpotId());
            }
            // For example, prefix "p" and display type X give "p" + separator + X.toString(). With
            // no prefix, only the type name is used.
            final String unitTypeName = result.append(displayType != null ? displayType.toString() : decrypt_string.decrypt(new int[]{37942, 67, 88, 93, 88, 89, 65, 88})).toString();
            Integer num = this.response == null ? null : this.response.typeCode;
            // With no response, a fixed one-character string is used instead of extraInfo. That
            // string can then become the cacheKey when overrideSession is set.
            String extraInfo = this.response == null ? decrypt_string.decrypt(new int[]{46308}) : this.response.extraInfo;
            String finalResult = extraInfo;
            // Final copies let the anonymous Runnable capture these locals.
            final String demandType = demandValue;
            final String finalActionSpotId = actionSpotId;
            final String configToken = token;
            final EventRequest eventRequestFinal = eventRequest;
            final Integer finalNum = num;
            // The remaining parameters are added on the executor's thread, after send has
            // returned. Changes made to this reporter's fields before the task runs are seen by
            // it.
            AsyncExecutor.execute2(new Runnable() {
                @Override
                public void run() {
                    eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{37436, 95, 83, 82, 72, 89, 82, 72, 85, 88}), demandType);
                    eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{2251, 173, 170, 162, 185, 169, 162, 175, 189}), configToken);
                    String tableName = null;
                    // If both are set, errorInfo takes precedence. It decides the table name, the
                    // numeric value parameter and the log lines.
                    if (EventReporter.this.errorInfo != null) {
                        eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{50249, 44, 59, 59}), EventReporter.this.errorInfo.val);
                        tableName = TableType.ERROR_TABLE.getTableName();
                        IAlog.debug(decrypt_string.decrypt(new int[]{48813, 232, 219, 200, 195, 217, 141, 201, 196, 222, 221, 204, 217, 206, 197, 200, 223, 141, 128, 141, 201, 196, 222, 221, 204, 217, 206, 197, 196, 195, 202, 141, 200, 223, 223, 194, 223, 151, 141, 136, 222}), EventReporter.this.errorInfo);
                        IAlog.log(1, null, decrypt_string.decrypt(new int[]{26939, 30, 72, 27, 30, 72}), decrypt_string.decrypt(new int[]{1401, 61, 48, 42, 41, 56, 45, 58, 49, 60, 61, 38, 42, 61, 50, 38, 60, 43, 43, 54, 43}), Integer.valueOf(EventReporter.this.errorInfo.val));
                    } else if (EventReporter.this.eventInfo != null) {
                        eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{53481, 140, 159, 140, 135, 157}), EventReporter.this.eventInfo.val);
                        tableName = TableType.EVENT_TABLE.getTableName();
                        IAlog.debug(decrypt_string.decrypt(new int[]{28229, 0, 51, 32, 43, 49, 101, 33, 44, 54, 53, 36, 49, 38, 45, 32, 55, 101, 104, 101, 33, 44, 54, 53, 36, 49, 38, 45, 44, 43, 34, 101, 32, 51, 32, 43, 49, 127, 101, 96, 54}), EventReporter.this.eventInfo);
                        IAlog.log(1, null, decrypt_string.decrypt(new int[]{26939, 30, 72, 27, 30, 72}), decrypt_string.decrypt(new int[]{60669, 185, 180, 174, 173, 188, 169, 190, 181, 184, 185, 162, 174, 185, 182, 162, 184, 171, 184, 179, 169}), Integer.valueOf(EventReporter.this.eventInfo.val));
                    }
                    if (!TextUtils.isEmpty(unitTypeName)) {
                        eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{46457, 9, 21, 24, 26, 28, 20, 28, 23, 13, 38, 13, 0, 9, 28}), unitTypeName);
                    }
                    if (!TextUtils.isEmpty(finalActionSpotId)) {
                        eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{25127, 84, 87, 72, 83, 120, 78, 67}), finalActionSpotId);
                    }
                    // The user identifier is added only for users who are not children. Child
                    // users get a separate flag further down instead.
                    if (!MiterixAdManager.isCurrentUserAChild()) {
                        eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{1712, 211, 217, 195, 223}), DeviceInfo.getUserIdentifier());
                    }
                    eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{10796, 77, 72, 115, 88, 85, 92, 73}), finalNum);
                    // Replaces cacheKey only with non-empty text. With overrideSession false,
                    // cacheKey is left as the request already had it.
                    if (EventReporter.this.overrideSession && !TextUtils.isEmpty(finalResult)) {
                        eventRequestFinal.cacheKey = finalResult;
                    }
                    // A single Calendar snapshot in a fixed time zone supplies the millisecond
                    // timestamp, the formatted date and the hour. Field 11 is
                    // Calendar.HOUR_OF_DAY, so the three values agree.
                    Calendar instance = Calendar.getInstance(TimeZone.getTimeZone(decrypt_string.decrypt(new int[]{45526, 131, 130, 149})));
                    eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{54618, 52}), com.miterix.sdk.util.SessionKeys.current().key);
                    eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{12390, 2, 7, 18, 3, 57, 5, 20, 3, 7, 18, 3, 2}), instance.getTimeInMillis());
                    // If formatting throws, the date parameter is left out and the rest of the
                    // request still goes ahead.
                    try {
                        eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{7290, 30, 27, 3}), new SimpleDateFormat(DATE_FORMAT, Locale.US).format(instance.getTime()));
                    } catch (Throwable ignored) {
                    }
                    eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{32883, 27, 28, 6, 1}), Integer.valueOf(instance.get(11)));
                    // The table name is joined with the info's numeric value. For example, a table
                    // name "t" with val 7 gives "t7".
                    eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{44297, 125, 104, 107, 101, 108}), tableName + (EventReporter.this.errorInfo != null ? Integer.valueOf(EventReporter.this.errorInfo.val) : Integer.valueOf(EventReporter.this.eventInfo.val)));
                    if (EventReporter.this.extras != null && EventReporter.this.extras.length() > 0) {
                        eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{10123, 238, 243, 251, 238, 249, 226, 230, 238, 229, 255, 248}), EventReporter.this.extras);
                    }
                    // The same constant serves as the "on" value for both the flagged and child
                    // parameters.
                    String flagValue = decrypt_string.decrypt(new int[]{37074, 227});
                    if (EventReporter.this.response != null && EventReporter.this.response.isFlagged) {
                        eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{47680, 51, 36, 43, 31, 34, 41, 36, 36, 41, 46, 39}), flagValue);
                    }
                    if (MiterixAdManager.isCurrentUserAChild()) {
                        eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{37829, 166, 173, 172, 169, 161, 154, 168, 170, 161, 160}), flagValue);
                    }
                    boolean igniteEnabled = IAConfigManager.INSTANCE.igniteManager.isEnabled();
                    // The flag value is set only when the manager is enabled, a response exists
                    // and its state is not NONE. Otherwise a different fixed constant is sent.
                    eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{18797, 4, 10, 3, 4, 25, 8}), !igniteEnabled || EventReporter.this.response == null || EventReporter.this.response.igniteState == com.torvotro.miterix.sdk.ignite.IgniteState.NONE ? decrypt_string.decrypt(new int[]{20943, 255}) : flagValue);
                    eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{23436, 229, 235, 226, 229, 248, 233, 252}), IAConfigManager.INSTANCE.igniteManager.serviceName);
                    eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{8374, 223, 209, 216, 223, 194, 211, 192}), IAConfigManager.INSTANCE.igniteManager.serviceVersion);
                    // The global config array is attached only when it is non-empty.
                    JSONArray sessionArray = IAConfigManager.INSTANCE.globalConfig.toJsonArray();
                    if (sessionArray != null && sessionArray.length() > 0) {
                        eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{43188, 199, 235, 209, 204, 196, 209, 198, 221, 217, 209, 218, 192, 199}), sessionArray);
                    }
                    // Scans for the first object with at least one key. For example, [{}, {"a":1}]
                    // stops at index 1, so the whole array, including the empty entry, is
                    // attached.
                    boolean hasEvents = false;
                    if (EventReporter.this.events != null && EventReporter.this.events.length() > 0) {
                        int i2 = 0;
                        while (true) {
                            if (i2 >= EventReporter.this.events.length()) {
                                break;
                            } else if (EventReporter.this.events.optJSONObject(i2).length() >= 1) {
                                hasEvents = true;
                                break;
                            } else {
                                i2++;
                            }
                        }
                    }
                    if (hasEvents) {
                        eventRequestFinal.putParam(decrypt_string.decrypt(new int[]{61373, 216, 197, 201, 207, 220}), EventReporter.this.events);
                    }
                    EventRequest eventRequest = eventRequestFinal;
                    // Nothing is queued if the URL is empty or no parameters were set.
                    if (!TextUtils.isEmpty(eventRequest.url) && eventRequest.params != null && eventRequest.params.size() != 0) {
                        EventBatcher eventBatcher = IAConfigManager.INSTANCE.eventBatcher;
                        JSONObject eventJson = new JSONObject();
                        Map<String, Object> map = eventRequest.params;
                        // Null values are skipped, so parameters passed as null never reach the
                        // payload.
                        for (String key : map.keySet()) {
                            Object value = map.get(key);
                            if (value != null) {
                                try {
                                    eventJson.put(key, value);
                                } catch (JSONException ignored) {
                                }
                            }
                        }
                        if (eventRequest.cacheKey != null) {
                            String content = eventRequest.cacheKey;
                            int length = content.length();
                            // Oversized content is cut down to the size limit.
                            if (length > 51200) {
                                int indexOf = content.indexOf(decrypt_string.decrypt(new int[]{39402, 131, 139, 157, 152, 139, 154, 154, 143, 152}));
                                if (indexOf == -1) {
                                    indexOf = 0;
                                }
                                content = content.substring(indexOf, 51199);
                                IAlog.debug(decrypt_string.decrypt(new int[]{53218, 177, 134, 137, 194, 135, 148, 135, 140, 150, 194, 134, 139, 145, 146, 131, 150, 129, 138, 135, 144, 216, 194, 143, 135, 145, 145, 131, 133, 135, 194, 145, 139, 152, 135, 194, 199, 134, 194, 139, 145, 194, 150, 141, 141, 194, 142, 141, 140, 133, 195, 194, 150, 144, 139, 143, 143, 139, 140, 133, 194, 143, 135, 145, 145, 131, 133, 135, 194, 150, 141, 194, 199, 134, 194, 161, 138, 131, 144, 131, 129, 150, 135, 144, 145}), Integer.valueOf(length), 51200);
                            }
                            try {
                                // The cache text goes under its own key, next to the flattened
                                // parameters.
                                eventJson.put(decrypt_string.decrypt(new int[]{58968, 57, 60}), content);
                            } catch (JSONException e) {
                                IAlog.error(decrypt_string.decrypt(new int[]{64601, 31, 56, 48, 53, 60, 61, 121, 48, 55, 42, 60, 43, 45, 48, 55, 62, 121, 56, 61, 121, 59, 54, 61, 32, 121, 45, 54, 121, 51, 42, 54, 55}), e, new Object[0]);
                            }
                        }
                        // The full payload is logged only at log level 1, and any logging failure
                        // is ignored.
                        if (IAlog.logLevel == 1) {
                            try {
                                IAlog.log(1, (Throwable) null, decrypt_string.decrypt(new int[]{19110, 131, 213, 138, 134, 227, 208, 195, 200, 210, 156, 134, 131, 213}), decrypt_string.decrypt(new int[]{20561, 2, 21, 26, 14, 20, 7, 20, 31, 5}), eventJson.toString());
                            } catch (Throwable ignored) {
                            }
                        }
                        // The event is queued. Once the queue holds more than 30 items, for
                        // example on the 31st, any pending delayed message with this code is
                        // removed and the same message is sent with zero delay. This makes the
                        // batcher act now instead of waiting for its next scheduled send.
                        eventBatcher.pending.offer(eventJson);
                        if (eventBatcher.pending.size() > 30) {
                            Handler handler = eventBatcher.handler;
                            if (handler != null && handler.hasMessages(12312329)) {
                                eventBatcher.handler.removeMessages(12312329);
                            }
                            eventBatcher.sendDelayed(12312329, 0L);
                        }
                    }
                }
            });
        }
    }
}
