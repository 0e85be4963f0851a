/*
 * Sends one metrics event for an ad, gated by a remote switch and a frequency cap stored in shared
 * preferences. report takes the measurement for measurementKey from the shared registry, stops if
 * it is invalid, and otherwise removes it so the next report for the key starts fresh. The rest
 * runs on a background task: it accepts only banner, MRECT or full-screen units, reads the cap
 * hours and count from remote config with defaults, and loads the stored send timestamps. When the
 * switch is on and the cap is not reached, it sends the event map as one JSON object, then writes
 * back the timestamps still inside the window.
 */
package com.torvotro.miterix.sdk.metrics;

import android.app.Application;
import android.content.SharedPreferences;

import com.common.decrypt_string;
import com.miterix.sdk.config.IAConfigManager;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.miterix.sdk.config.RemoteConfig;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.miterix.sdk.network.ActionLatencyType;
import com.miterix.sdk.network.EventRequest;
import com.torvotro.miterix.sdk.response.AdResponse2;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.util.AndroidUtils;
import com.miterix.sdk.util.AsyncExecutor;
import com.miterix.sdk.util.UrlHelper;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MetricsReporter<T extends AdResponse2> extends FrequencyCap {

    /**
     * Defaults apply only when remote config lacks a key; banner/MRECT and full-screen have
     * separate constants, both set to 24 hours and 3 sends here.
     */
    public static final String defaultHours = String.valueOf(24);
    public static final String defaultCount = String.valueOf(3);
    public static final String defaultFullscreenHours = String.valueOf(24);
    public static final String defaultFullscreenCount = String.valueOf(3);
    public final String measurementKey;
    public final UnitDisplayType displayType;
    /**
     * Holds the customFieldsJson argument, which is handed to each EventReporter built in report.
     */
    public final JSONArray events;
    public final T response;
    public final MiterixAdRequest request;

    public MetricsReporter(T response, MiterixAdRequest request, String measurementKey, UnitDisplayType displayType, JSONArray customFieldsJson) {
        // This key is stored in FrequencyCap and later read as the remote boolean that must be
        // true before anything is sent.
        super(decrypt_string.decrypt(new int[]{42963, 160, 182, 189, 183, 140, 190, 182, 167, 161, 186, 176, 140, 161, 182, 163, 188, 161, 167}));
        this.response = response;
        this.request = request;
        this.measurementKey = measurementKey;
        this.displayType = displayType;
        this.events = customFieldsJson;
    }

    public void report() {
        MeasurementRegistry measurementRegistry = MeasurementRegistry.shared;
        final MetricsMeasurement metricsMeasurement = measurementRegistry.getMeasurement(measurementKey);
        // The event map is taken before the registry entry is removed, so the background task
        // still has the data.
        final Map<String, Object> eventMap = metricsMeasurement.getEventMap();

        // An invalid measurement is only logged and stays in the registry, so a later report for
        // the same key sees the same data.
        if (!metricsMeasurement.isValid()) {
            IAlog.debug(decrypt_string.decrypt(new int[]{54346, 7, 47, 62, 56, 35, 41, 9, 56, 47, 43, 62, 35, 60, 47, 24, 47, 58, 37, 56, 62, 47, 56, 112, 106, 7, 47, 62, 56, 35, 41, 106, 46, 43, 62, 43, 106, 36, 37, 62, 106, 60, 43, 38, 35, 46, 102, 106, 46, 43, 62, 43, 112, 106, 111, 57}), measurementRegistry.getMeasurement(measurementKey).toString());
            return;
        }
        // Reset the measurement stored for this key
        measurementRegistry.measurements.remove(measurementKey);

        // The measurement is already removed by this point, so if the task stops early the data is
        // dropped and not sent.
        AsyncExecutor.execute2(new Runnable() {
            @Override
            public void run() {
                IAlog.debug(decrypt_string.decrypt(new int[]{34136, 21, 61, 44, 42, 49, 59, 27, 42, 61, 57, 44, 49, 46, 61, 10, 61, 40, 55, 42, 44, 61, 42, 98, 120, 43, 61, 54, 60, 21, 61, 44, 42, 49, 59, 29, 46, 61, 54, 44, 112, 113}));

                // Only BANNER, MRECT and full-screen units go on; a null type is logged with a
                // fixed placeholder in place of its value.
                if (displayType == null || !(displayType == UnitDisplayType.BANNER || displayType == UnitDisplayType.MRECT || displayType.isFullscreenUnit())) {
                    IAlog.debug(
                            decrypt_string.decrypt(new int[]{4846, 187, 128, 135, 154, 206, 138, 135, 157, 158, 130, 143, 151, 206, 154, 151, 158, 139, 206, 203, 157, 206, 135, 157, 206, 128, 129, 154, 206, 157, 155, 158, 158, 129, 156, 154, 139, 138, 206, 136, 129, 156, 206, 131, 139, 154, 156, 135, 141, 206, 139, 152, 139, 128, 154}),
                            displayType != null ? displayType.value() : decrypt_string.decrypt(new int[]{24636})
                    );
                    return;
                }
                IAlog.debug(decrypt_string.decrypt(new int[]{56857, 84, 124, 109, 107, 112, 122, 90, 107, 124, 120, 109, 112, 111, 124, 75, 124, 105, 118, 107, 109, 124, 107, 35, 57, 106, 124, 119, 125, 84, 124, 109, 107, 112, 122, 92, 111, 124, 119, 109, 49, 48, 53, 57, 122, 118, 117, 117, 124, 122, 109, 118, 107, 93, 120, 109, 120, 35, 57, 125, 120, 109, 120, 35, 57, 60, 106}), metricsMeasurement.toString());

                RemoteConfig config = IAConfigManager.instance.configHolder.loader.config;

                String hoursKey;
                String countKey;
                String hours;
                String count;
                String storageKey;
                // Banner and MRECT share one pair of config keys and one storage key, while
                // full-screen units use another set, so the two kinds are capped separately.
                if (displayType == UnitDisplayType.BANNER || displayType == UnitDisplayType.MRECT) {
                    String defaultHoursString = defaultHours;
                    hoursKey = decrypt_string.decrypt(new int[]{63225, 152, 157, 166, 148, 156, 141, 139, 144, 154, 138, 166, 144, 151, 141, 156, 139, 143, 152, 149, 166, 155, 152, 151, 151, 156, 139});
                    hours = config.strings.containsKey(hoursKey) ? config.strings.get(hoursKey) : defaultHoursString;
                    String defaultCountString = defaultCount;
                    countKey = decrypt_string.decrypt(new int[]{44648, 9, 12, 55, 5, 13, 28, 26, 1, 11, 27, 55, 4, 1, 5, 1, 28, 55, 10, 9, 6, 6, 13, 26});
                    count = config.strings.containsKey(countKey) ? config.strings.get(countKey) : defaultCountString;
                    storageKey = decrypt_string.decrypt(new int[]{4267, 231, 202, 216, 223, 248, 206, 197, 223, 230, 206, 223, 217, 194, 200, 216, 233, 202, 197, 197, 206, 217});

                } else {
                    String defaultHoursString = defaultFullscreenHours;
                    hoursKey = decrypt_string.decrypt(new int[]{46447, 14, 11, 48, 2, 10, 27, 29, 6, 12, 28, 48, 6, 1, 27, 10, 29, 25, 14, 3, 48, 6, 1, 27, 10, 29, 28, 27, 6, 27, 6, 14, 3});
                    hours = config.strings.containsKey(hoursKey) ? config.strings.get(hoursKey) : defaultHoursString;
                    String defaultCountString = defaultFullscreenCount;
                    countKey = decrypt_string.decrypt(new int[]{6691, 66, 71, 124, 78, 70, 87, 81, 74, 64, 80, 124, 79, 74, 78, 74, 87, 124, 74, 77, 87, 70, 81, 80, 87, 74, 87, 74, 66, 79});
                    count = config.strings.containsKey(countKey) ? config.strings.get(countKey) : defaultCountString;
                    storageKey = decrypt_string.decrypt(new int[]{9263, 99, 78, 92, 91, 124, 74, 65, 91, 98, 74, 91, 93, 70, 76, 92, 102, 65, 91, 74, 93, 92, 91, 70, 91, 70, 78, 67});
                }
                // These go to isLimitReached, which treats zero or negative hours or count as no
                // limit. Example with hours 24 and count 3: stored sends 1, 5 and 30 hours ago
                // give 2 in the window, 2 < 3, so a send is allowed.
                int hoursInt = UrlHelper.parseIntOr(hours, 24);
                int countInt = UrlHelper.parseIntOr(count, 3);

                Application application = AndroidUtils.application;
                // With no application available, nothing is sent and nothing is stored.
                if (application != null) {
                    // Mode 0 is Context.MODE_PRIVATE.
                    SharedPreferences preferences = application.getSharedPreferences(decrypt_string.decrypt(new int[]{58847, 150, 158, 156, 176, 177, 185, 182, 184, 143, 173, 186, 185, 172}), 0);
                    JSONArray impressionContainer = new JSONArray();
                    String impressionFullKey = decrypt_string.decrypt(new int[]{53774, 85, 83});

                    try {
                        // If the stored value, or the fallback used when nothing is stored, does
                        // not parse as a JSON array, the empty array stays and no past sends are
                        // counted.
                        String impressionValue = preferences.getString(storageKey, impressionFullKey);
                        impressionContainer = new JSONArray(impressionValue);
                    } catch (JSONException ignored) {
                    }

                    // isLimitReached fills this with timestamps still inside the window; older
                    // ones are dropped when the list is written back.
                    CopyOnWriteArrayList<Long> validTimestamps = new CopyOnWriteArrayList<>();

                    // Because of short-circuit evaluation, when the switch is off isLimitReached
                    // never runs, this list stays empty and the stored history is overwritten with
                    // an empty array below.
                    if (config.getBoolean(key, false) && !isLimitReached(hoursInt, countInt, impressionContainer, validTimestamps)) {
                        // The time is added before sending, so a send that fails still counts
                        // toward the cap.
                        validTimestamps.add(System.currentTimeMillis());
                        try {
                            EventRequest.EventReporter reporter = new EventRequest.EventReporter(ActionLatencyType.METRIC_MEASUREMENTS_EVENT, request, response, events);
                            JSONObject fields = new JSONObject();
                            for (String eventKey : eventMap.keySet()) {
                                Object value = eventMap.get(eventKey);
                                try {
                                    // Values that JSONObject rejects are logged and skipped, and
                                    // the remaining fields are still sent.
                                    fields.put(eventKey, value);
                                } catch (Exception e) {
                                    IAlog.warning(decrypt_string.decrypt(new int[]{32893, 58, 18, 9, 93, 24, 5, 30, 24, 13, 9, 20, 18, 19, 93, 28, 25, 25, 20, 19, 26, 93, 13, 28, 15, 28, 16, 93, 9, 18, 93, 23, 14, 18, 19, 93, 18, 31, 23, 24, 30, 9, 71, 93, 88, 14, 81, 93, 88, 14}), eventKey, value);
                                }
                            }
                            reporter.events.put(fields);
                            // Any exception while building or sending the report is swallowed.
                            reporter.send((String) null);
                        } catch (Exception ignored) {
                        }
                    }

                    // This is written even when the cap is reached: with count 3 and three sends
                    // in the window, no timestamp is added and the same three are stored again.
                    JSONArray newJsonArray = new JSONArray(validTimestamps);
                    // apply saves the preferences without blocking this task.
                    preferences.edit().putString(storageKey, newJsonArray.toString()).apply();
                }
            }
        });
    }
}
