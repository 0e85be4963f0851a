/*
 * Turns a downloaded JSON configuration into an IAConfigManager.ConfigResult and reports failures.
 * parse loads stored consent values, parses the JSON into a RemoteConfig and checks its header app
 * id against the configured one. It then calls buildConfig, which walks every unit and its ad
 * units, takes each setting from the ad unit first, then its unit, then the header defaults, and
 * clamps out-of-range numbers. getUrl builds the fetch address from a system property or a
 * built-in host plus the app id. update stores a result's app id in shared preferences,
 * isCacheEnabled compares a stored app id with the current one, and reportError sends at most one
 * error event per loader.
 */
package com.miterix.sdk.config;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.cache.ConfigSource;
import com.torvotro.miterix.sdk.config.enums.Orientation;
import com.torvotro.miterix.sdk.config.enums.Skip;
import com.torvotro.miterix.sdk.config.enums.TapAction;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.torvotro.miterix.sdk.config.enums.Vendor;
import com.torvotro.miterix.sdk.config.remote.FormatSource;
import com.torvotro.miterix.sdk.config.remote.RemoteAdUnit;
import com.torvotro.miterix.sdk.config.remote.RemoteConfig;
import com.torvotro.miterix.sdk.config.remote.RemoteDefaults;
import com.torvotro.miterix.sdk.config.remote.RemoteDisplay;
import com.torvotro.miterix.sdk.config.remote.RemoteFormat;
import com.torvotro.miterix.sdk.config.remote.RemoteLimits;
import com.torvotro.miterix.sdk.config.remote.RemoteScope;
import com.torvotro.miterix.sdk.config.remote.RemoteTypeHolder;
import com.torvotro.miterix.sdk.config.remote.RemoteUnit;
import com.torvotro.miterix.sdk.external.InvalidAppIdException;
import com.miterix.sdk.network.AdError2;
import com.miterix.sdk.network.EventRequest;
import com.miterix.sdk.util.AndroidUtils;
import com.miterix.sdk.util.IAlog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class RemoteConfigLoader implements ConfigSource {
    /**
     * Set by the first reportError call; later calls return without sending, so one loader
     * instance reports only once.
     */
    public boolean errorReported = false;

    /**
     * Returns the first non-null element of res, scanning left to right, or defaultValue if all
     * are null or res is empty. Callers order the values ad unit, unit, header, so
     * firstNonNull(5000, null, 3000, 8000) yields 3000. The result is an Object that callers cast
     * to the type they expect.
     */
    public static Object firstNonNull(Object defaultValue, Object... res) {
        for (Object obj : res) {
            if (obj != null) {
                return obj;
            }
        }
        return defaultValue;
    }

    /**
     * Builds one ItemList per unit, keyed by unit id, and a flat map of ad unit configs keyed by
     * ad unit id. An ad unit that hits any continue is dropped and appears in neither. A repeated
     * unit id replaces the earlier ItemList, and a repeated ad unit id replaces the earlier map
     * entry while the earlier config stays in its unit's list.
     */
    public IAConfigManager.ConfigResult buildConfig(RemoteConfig config) {
        IAConfigManager.ConfigResult result = new IAConfigManager.ConfigResult();
        result.version = config.version;
        RemoteDefaults defaultsScope = config.header;
        result.region = defaultsScope.region;
        result.appId = defaultsScope.appId;
        for (RemoteUnit unitEntry : config.units) {
            Map<String, ItemList> itemLists = result.itemLists;
            String unitId = unitEntry.unitId;
            RemoteDefaults defaultScope = config.header;
            Map<String, AdUnitConfig> resultMap = result.adUnits;
            IAConfigManager.ActiveVendors activeVendors = result.vendors;
            ItemList configs = new ItemList();
            boolean enabled = true;
            // The header is checked before the unit; a scope name equal to the fixed string in
            // either one disables the whole unit, and the loop stops at the first match.
            for (RemoteScope scope : new RemoteScope[]{defaultScope, unitEntry}) {
                if (scope != null) {
                    String scopeName = scope.getScopeName();
                    if (scopeName != null && scopeName.equals(decrypt_string.decrypt(new int[]{1866, 44, 43, 38, 57, 47}))) {
                        enabled = false;
                        break;
                    }
                }
            }
            configs.enabled = enabled;
            for (RemoteAdUnit units : unitEntry.adUnits) {
                AdUnitConfig config2 = new AdUnitConfig();
                // Ad units lacking an id or a slot are skipped before any other setting is read.
                if (units.id == null || units.slot == null) {
                    continue;
                }
                config2.id = units.id;
                config2.slot = units.slot;
                RemoteTypeHolder remoteType = units.typeHolder;
                if (remoteType != null) {
                    DisplayTypeConfig typeConfig = new DisplayTypeConfig();
                    UnitDisplayType displayType = remoteType.displayType;
                    // When a type holder is present, only DEFAULT survives; any other value,
                    // including null, drops the whole ad unit.
                    if (!UnitDisplayType.DEFAULT.equals(displayType)) {
                        continue;
                    }
                    typeConfig.displayType = displayType;
                    config2.typeConfig = typeConfig;
                }
                RemoteDisplay displayEntry = units.display;
                if (displayEntry != null) {
                    RemoteDisplay unitScope = unitEntry.display;
                    RemoteDisplay defaults = defaultScope.display;
                    DisplayConfig configDisplay = new DisplayConfig();
                    UnitDisplayType displayType2 = displayEntry.displayType;
                    // Only banner, medium rectangle and fullscreen types keep their display block;
                    // any other type drops the whole ad unit, not just this block.
                    if (displayType2 != UnitDisplayType.BANNER && displayType2 != UnitDisplayType.MRECT && !displayType2.isFullscreenUnit()) {
                        continue;
                    }
                    configDisplay.displayType = displayEntry.displayType;
                    // Priority comes from the first scope that sets it but is kept only within 5
                    // to 60. A resolved 3 or 90 leaves priority unset rather than falling through
                    // to the next scope.
                    Integer priority = (Integer) firstNonNull(null, displayEntry.priority, unitScope != null ? unitScope.priority : null, defaults != null ? defaults.priority : null);
                    if (priority != null && priority.intValue() >= 5 && priority.intValue() <= 60) {
                        configDisplay.priority = priority;
                    }
                    // Visibility defaults to true when no scope sets it.
                    configDisplay.visible = ((Boolean) firstNonNull(Boolean.TRUE, displayEntry.visible, unitScope != null ? unitScope.visible : null, defaults != null ? defaults.visible : null)).booleanValue();
                    Integer count = (Integer) firstNonNull(null, displayEntry.count, unitScope != null ? unitScope.count : null, defaults != null ? defaults.count : null);
                    if (count != null && count.intValue() >= 5 && count.intValue() <= 60) {
                        configDisplay.count = count;
                    }
                    // An interstitial or rewarded display with no valid count and visible false is
                    // forced visible. For example, count 100 with visible false ends as visible
                    // with no count.
                    if (configDisplay.count == null && !configDisplay.visible) {
                        UnitDisplayType displayType4 = displayEntry.displayType;
                        if (displayType4 == UnitDisplayType.INTERSTITIAL || displayType4 == UnitDisplayType.REWARDED) {
                            configDisplay.visible = true;
                        }
                    }
                    config2.displayConfig = configDisplay;
                }
                RemoteFormat formatEntry = units.format;
                if (formatEntry != null) {
                    // A rewarded format on an ad unit with no display block gets a display config
                    // built here: invisible, with -1 for count and priority. It is still discarded
                    // if a later check below drops the ad unit.
                    if (UnitDisplayType.REWARDED.equals(formatEntry.displayType) && units.display == null) {
                        config2.displayConfig = new DisplayConfig();
                        config2.displayConfig.visible = false;
                        config2.displayConfig.count = -1;
                        config2.displayConfig.displayType = UnitDisplayType.REWARDED;
                        config2.displayConfig.priority = -1;
                    }
                    FormatConfig formatConfig = new FormatConfig();
                    RemoteFormat unitScope2 = units.format;
                    RemoteFormat unitFormat = unitEntry.format;
                    RemoteFormat defaultFormat = defaultScope.format;
                    UnitDisplayType displayType5 = unitScope2.displayType;
                    // These six types are kept as given. Any other type maps to INTERSTITIAL, but
                    // only when the ad unit passed the DEFAULT type check; otherwise the ad unit
                    // is dropped.
                    if (UnitDisplayType.LANDSCAPE.equals(displayType5) || UnitDisplayType.SQUARE.equals(displayType5) || UnitDisplayType.INTERSTITIAL.equals(displayType5) || UnitDisplayType.VERTICAL.equals(displayType5) || UnitDisplayType.REWARDED.equals(displayType5) || UnitDisplayType.MRECT.equals(displayType5)) {
                        formatConfig.displayType = displayType5;
                    } else {
                        if (config2.typeConfig == null) {
                            continue;
                        }
                        formatConfig.displayType = UnitDisplayType.INTERSTITIAL;
                    }
                    // enabled has no default: if no scope sets it, the ad unit is dropped.
                    Object first = firstNonNull(null, unitScope2.enabled, unitFormat != null ? unitFormat.enabled : null, defaultFormat != null ? defaultFormat.enabled : null);
                    if (first == null) {
                        continue;
                    }
                    formatConfig.enabled = (Boolean) first;
                    // An unset timeout becomes 5000, and the resolved timeout also bounds maxSize
                    // below.
                    formatConfig.timeoutMs = (Integer) firstNonNull(Integer.valueOf(5000), unitScope2.timeout, unitFormat != null ? unitFormat.timeout : null, defaultFormat != null ? defaultFormat.timeout : null);
                    Integer delay = (Integer) firstNonNull(Integer.valueOf(0), unitScope2.delay, unitFormat != null ? unitFormat.delay : null, defaultFormat != null ? defaultFormat.delay : null);
                    // Negative delays clamp to 0, so -200 becomes 0 while 300 stays 300.
                    formatConfig.delayMs = delay.intValue() < 0 ? 0 : delay.intValue();
                    formatConfig.autoplay = (Boolean) firstNonNull(Boolean.TRUE, unitScope2.autoplay, unitFormat != null ? unitFormat.autoplay : null, defaultFormat != null ? defaultFormat.autoplay : null);
                    formatConfig.orientation = (Orientation) firstNonNull(Orientation.USER, unitScope2.orientation, unitFormat != null ? unitFormat.orientation : null, defaultFormat != null ? defaultFormat.orientation : null);
                    Integer formatCount = (Integer) firstNonNull(Integer.valueOf(0), unitScope2.count, unitFormat != null ? unitFormat.count : null, defaultFormat != null ? defaultFormat.count : null);
                    // Negative counts clamp to 0 the same way, and an unset count is 0.
                    formatConfig.count = formatCount.intValue() < 0 ? 0 : formatCount.intValue();
                    Integer maxSize = (Integer) firstNonNull(Integer.valueOf(2048), unitScope2.maxSize, unitFormat != null ? unitFormat.maxSize : null, defaultFormat != null ? defaultFormat.maxSize : null);
                    // maxSize defaults to 2048 and is capped at the resolved timeout value. With
                    // timeout 5000, a maxSize of 8000 becomes 5000, while 2048 is kept.
                    if (maxSize.intValue() > formatConfig.timeoutMs.intValue()) {
                        maxSize = formatConfig.timeoutMs;
                    }
                    formatConfig.maxSize = maxSize;
                    formatConfig.skip = (Skip) firstNonNull(Skip._0, unitScope2.skip, unitFormat != null ? unitFormat.skip : null, defaultFormat != null ? defaultFormat.skip : null);
                    formatConfig.tapAction = (TapAction) firstNonNull(TapAction.DO_NOTHING, unitScope2.tapAction, unitFormat != null ? unitFormat.tapAction : null, defaultFormat != null ? defaultFormat.tapAction : null);
                    formatConfig.allowResume = (Boolean) firstNonNull(Boolean.FALSE, unitScope2.allowResume, unitFormat != null ? unitFormat.allowResume : null, defaultFormat != null ? defaultFormat.allowResume : null);
                    formatConfig.hideControls = (Boolean) firstNonNull(Boolean.FALSE, unitScope2.hideControls, unitFormat != null ? unitFormat.hideControls : null, defaultFormat != null ? defaultFormat.hideControls : null);
                    formatConfig.visibleThreshold = (Integer) firstNonNull(Integer.valueOf(50), unitScope2.visibleThreshold, unitFormat != null ? unitFormat.visibleThreshold : null, defaultFormat != null ? defaultFormat.visibleThreshold : null);
                    List<Integer> sizesList = new ArrayList<>();
                    // Sizes are read only from the ad unit's own format, never from the unit or
                    // the header. A missing or empty list leaves the fresh empty list in place.
                    for (FormatSource formatSource : new FormatSource[]{units}) {
                        RemoteFormat remoteFormat = formatSource.getFormat();
                        if (remoteFormat != null) {
                            List<Integer> sizes = remoteFormat.sizes;
                            if (sizes != null && sizes.size() > 0) {
                                sizesList = remoteFormat.sizes;
                                break;
                            }
                        }
                    }
                    formatConfig.sizes = sizesList;
                    config2.formatConfig = formatConfig;
                }
                TrackConfig trackConfig = new TrackConfig();
                // Tracks are taken whole from the first scope with a non-null set, not merged; if
                // no scope has one, an empty set is used.
                trackConfig.tracks = (Set) firstNonNull(new HashSet<>(), units.tracks != null ? units.tracks.tracks : null, unitEntry.tracks != null ? unitEntry.tracks.tracks : null, defaultScope.tracks != null ? defaultScope.tracks.tracks : null);
                config2.trackConfig = trackConfig;

                RequestLimits requestLimits = new RequestLimits();
                RemoteLimits limitsEntry = units.limits;
                RemoteLimits unitLimits = unitEntry.limits;
                RemoteLimits defaultLimits = defaultScope.limits;
                // firstLimit must lie within 1 to 100. Zero, negatives and values over 100 reset
                // to 1, so 150 becomes 1.
                Integer firstLimit = (Integer) firstNonNull(Integer.valueOf(1), limitsEntry != null ? limitsEntry.first : null, unitLimits != null ? unitLimits.first : null, defaultLimits != null ? defaultLimits.first : null);
                if (firstLimit.intValue() <= 0 || firstLimit.intValue() > 100) {
                    firstLimit = 1;
                }
                requestLimits.firstLimit = firstLimit;
                Integer secondLimit = (Integer) firstNonNull(Integer.valueOf(0), limitsEntry != null ? limitsEntry.second : null, unitLimits != null ? unitLimits.second : null, defaultLimits != null ? defaultLimits.second : null);
                // secondLimit must lie within 0 to 100; otherwise it resets to 0.
                if (secondLimit.intValue() < 0 || secondLimit.intValue() > 100) {
                    secondLimit = 0;
                }
                requestLimits.secondLimit = secondLimit;
                Set vendors = (Set) firstNonNull(new HashSet(), limitsEntry != null ? limitsEntry.vendors : null, unitLimits != null ? unitLimits.vendors : null, defaultLimits != null ? defaultLimits.vendors : null);
                requestLimits.vendors = vendors;
                config2.requestLimits = requestLimits;
                // Each non-null vendor named by a kept ad unit is added once to the result's
                // shared active vendor set, across all units.
                if (activeVendors != null && vendors != null) {
                    for (Vendor vendor : (Set<Vendor>) vendors) {
                        if (vendor != null && !activeVendors.vendors.contains(vendor)) {
                            activeVendors.vendors.add(vendor);
                        }
                    }
                }
                // Only ad units that passed every check above reach these two lines.
                configs.items.add(config2);
                resultMap.put(config2.id, config2);
            }
            // The unit's list is stored even when every one of its ad units was dropped or the
            // unit is disabled.
            itemLists.put(unitId, configs);
        }
        return result;
    }

    @Override
    public Object parse(String json) throws Exception {
        try {
            IAConfigManager configManager = IAConfigManager.instance;
            // Loads stored consent values before parsing; this only has an effect on the call that
            // first opens the preferences file.
            configManager.prefsStore.loadStoredValues();
            RemoteConfig remoteConfig = RemoteConfig.parse(new JSONObject(json));
            String appId = configManager.appId;
            // Only a config whose header app id equals the configured app id is built, and the raw
            // JSON is attached to it first.
            if (remoteConfig != null && appId.equals(remoteConfig.header.appId)) {
                remoteConfig.json = json;
                return buildConfig(remoteConfig);
            }
            String reason = decrypt_string.decrypt(new int[]{39534, 7, 0, 26, 11, 28, 0, 15, 2, 78, 11, 28, 28, 1, 28, 78, 25, 6, 7, 2, 11, 78, 30, 15, 28, 29, 7, 0, 9, 78, 2, 1, 13, 15, 2, 78, 13, 1, 0, 8, 7, 9, 27, 28, 15, 26, 7, 1, 0});
            IAlog.error(reason);
            // A mismatched app id throws InvalidAppIdException, which the catch below also reports
            // and rethrows. A null parse result instead reports without a cause and returns null.
            if (remoteConfig != null && !appId.equals(remoteConfig.header.appId)) {
                throw new InvalidAppIdException();
            }
            reportError(null, json);
            return null;
        } catch (Throwable error) {
            // Any failure, including JSON syntax errors, is reported with the raw body before
            // being rethrown.
            reportError(error, json);
            IAlog.error(decrypt_string.decrypt(new int[]{8226, 103, 90, 65, 71, 82, 86, 75, 77, 76, 2, 103, 80, 80, 77, 80, 2, 85, 74, 75, 78, 71, 2, 82, 67, 80, 81, 75, 76, 69, 2, 78, 77, 65, 67, 78, 2, 65, 77, 76, 68, 75, 69, 87, 80, 67, 86, 75, 77, 76}), new Object[0]);
            // rethrow throws the original Throwable itself, so the throw keyword here only
            // satisfies the compiler's flow checks.
            throw rethrow(error);
        }
    }

    @Override
    public String getUrl() {
        String ia_appid = IAConfigManager.instance.appId;
        StringBuilder builder = new StringBuilder(decrypt_string.decrypt(new int[]{14902, 94, 66, 66, 70, 69, 12, 25, 25}));
        int i = PropertyInitializer.DISABLED;
        // The host part comes from a system property when it is set and non-empty; otherwise a
        // built-in value is used.
        String str = System.getProperty(decrypt_string.decrypt(new int[]{26174, 87, 95, 16, 74, 91, 77, 74, 123, 80, 72, 87, 76, 81, 80, 83, 91, 80, 74, 125, 81, 80, 88, 87, 89, 75, 76, 95, 74, 87, 81, 80, 16, 92, 95, 77, 91, 125, 81, 80, 88, 87, 89, 107, 76, 82}));
        String str2 = TextUtils.isEmpty(str) ? decrypt_string.decrypt(new int[]{50132, 183, 176, 186, 230, 250, 189, 186, 186, 177, 166, 249, 181, 183, 160, 189, 162, 177, 250, 185, 187, 182, 189, 251, 189, 181, 249, 167, 176, 191, 249, 183, 187, 186, 178, 189, 179, 251, 181, 164, 164, 167, 251}) : str;
        // The path repeats the app id: base, app id, a slash, the app id again, then a fixed
        // suffix. App id abc gives base plus abc/abc followed by the suffix.
        String str3 = builder.append(str2).append(ia_appid).append('/').append(ia_appid).append(decrypt_string.decrypt(new int[]{34455, 185, 253, 228, 248, 249})).toString();
        int level = IAlog.logLevel;
        // Logs the finished address before returning it.
        IAlog.log(1, null, decrypt_string.decrypt(new int[]{59880, 205, 155, 210, 200, 205, 155}), decrypt_string.decrypt(new int[]{43275, 74, 91, 91, 84, 72, 68, 69, 77, 66, 76, 84, 89, 78, 90, 94, 78, 88, 95}), str3);
        return str3;
    }

    @Override
    public void update(Object config) {
        IAConfigManager.ConfigResult configResult = (IAConfigManager.ConfigResult) config;
        // Nothing is written for a null result or one without an app id. The app id is stored with
        // apply(), so the write is asynchronous, and AndroidUtils.application must be set here.
        if (configResult != null && configResult.appId != null) {
            SharedPreferences.Editor editor = AndroidUtils.application.getSharedPreferences(decrypt_string.decrypt(new int[]{10894, 199, 207, 205, 225, 224, 232, 231, 233, 251, 252, 239, 250, 231, 225, 224, 222, 252, 235, 232, 235, 252, 235, 224, 237, 235, 253}), 0).edit();
            String str2 = configResult.appId;
            String str = decrypt_string.decrypt(new int[]{48166, 69, 71, 69, 78, 67, 66, 8, 69, 73, 72, 64, 79, 65, 8, 71, 86, 86, 79, 66});
            editor.putString(str, str2).apply();
        }
    }

    /**
     * Sends one FATAL_CONFIGURATION_ERROR event carrying the error class, the message, a prefix of
     * the body and the app id. Fixed placeholder text is used where any of these is missing.
     */
    public final void reportError(Throwable cause, String json) {
        if (!this.errorReported) {
            this.errorReported = true;
            String reason;
            if (!TextUtils.isEmpty(json)) {
                int endPos;
                // Bodies longer than 501 characters are cut to their first 500. Shorter ones end
                // at length minus one, so a 10-character body sends its first 9.
                if (json.length() > 501) {
                    endPos = 500;
                } else {
                    endPos = json.length() - 1;
                }
                reason = json.substring(0, endPos);
            } else {
                reason = decrypt_string.decrypt(new int[]{30227, 86, 126, 99, 103, 106, 51, 89, 96, 124, 125, 51, 87, 114, 103, 114});
            }
            String errorClass;
            String errorMessage;
            if (cause != null) {
                errorClass = cause.getClass().getName();
                errorMessage = cause.getLocalizedMessage();
            } else {
                errorClass = decrypt_string.decrypt(new int[]{24755, 241, 210, 215, 147, 193, 214, 222, 220, 199, 214, 147, 208, 220, 221, 213, 218, 212, 198, 193, 210, 199, 218, 220, 221});
                errorMessage = decrypt_string.decrypt(new int[]{53665, 232, 207, 213, 196, 211, 207, 192, 205, 129, 196, 211, 211, 206, 211});
            }
            String ia_appid = IAConfigManager.instance.appId;
            EventRequest.EventReporter eventModel = new EventRequest.EventReporter(AdError2.FATAL_CONFIGURATION_ERROR, null, null, null);
            // getLocalizedMessage may return null, so fixed text is sent instead.
            if (errorMessage == null) {
                errorMessage = decrypt_string.decrypt(new int[]{58582, 152, 185, 246, 187, 179, 165, 165, 183, 177, 179});
            }
            // An empty or null configured app id is replaced by fixed text so the event still
            // carries a value.
            if (TextUtils.isEmpty(ia_appid)) {
                ia_appid = decrypt_string.decrypt(new int[]{17536, 197, 205, 208, 212, 217, 223, 193, 208, 208, 223, 201, 196});
            }
            String str = decrypt_string.decrypt(new int[]{61783, 50, 47, 52, 50, 39, 35, 62, 56, 57});
            String str3 = decrypt_string.decrypt(new int[]{23162, 23, 31, 9, 9, 27, 29, 31});
            String str5 = decrypt_string.decrypt(new int[]{31344, 20, 17, 4, 17});
            String str7 = decrypt_string.decrypt(new int[]{4369, 112, 97, 97, 88, 117});
            eventModel.addParams(str, errorClass, str3, errorMessage, str5, reason, str7, ia_appid).send((String) null);
        }
    }

    @Override
    public String getName() {
        return decrypt_string.decrypt(new int[]{33772, 165, 173, 160, 141, 159, 152, 161, 131, 136, 133, 138, 133, 137, 136, 170, 158, 131, 129, 164, 137, 141, 136, 137, 158});
    }

    @Override
    public String getPrefsKey() {
        return decrypt_string.decrypt(new int[]{54835, 90, 93, 93, 86, 65, 82, 80, 71, 90, 69, 86, 29, 80, 92, 93, 85, 90, 84});
    }

    @Override
    public boolean isCacheEnabled() {
        // Caching is on only when a stored app id exists and equals the current app id, ignoring
        // case; a missing value gives false. This needs AndroidUtils.application to be set.
        String storedAppId = AndroidUtils.application.getSharedPreferences(decrypt_string.decrypt(new int[]{52042, 3, 11, 9, 37, 36, 44, 35, 45, 63, 56, 43, 62, 35, 37, 36, 26, 56, 47, 44, 47, 56, 47, 36, 41, 47, 57}), 0).getString(decrypt_string.decrypt(new int[]{63640, 251, 249, 251, 240, 253, 252, 182, 251, 247, 246, 254, 241, 255, 182, 249, 232, 232, 241, 252}), null);
        return (storedAppId == null || !storedAppId.equalsIgnoreCase(IAConfigManager.instance.appId)) ? false : true;
    }

    // Lets a checked Throwable pass through a method that only declares Exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this unchecked cast never fails at run time and the throwable leaves
        // unchanged. The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
