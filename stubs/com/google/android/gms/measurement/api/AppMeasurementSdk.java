// Stand-in for the measurement SDK's AppMeasurementSdk (play-services code, not fetched; see
// shared/PLAN.md decision 5). It measures in memory only, per process: events, user properties,
// conditional user properties, the current screen, consent and ad unit exposures. No analytics
// server is rebuilt.
package com.google.android.gms.measurement.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Events from logEvent, endAdUnitExposure and clearConditionalUserProperty share one event id
 * counter, which performActionWithResponse also advances without storing anything.
 */
public class AppMeasurementSdk {
    /** How many user properties one origin may hold. */
    private static final int MAX_USER_PROPERTIES = 25;
    private static final Map<String, AppMeasurementSdk> instances = new HashMap<>();

    private final String appIdOrigin;
    private final String appInstanceId = UUID.randomUUID().toString();
    private final AtomicLong lastEventId = new AtomicLong();
    private final List<Bundle> events = new ArrayList<>();
    private final Map<String, Object> userProperties = new HashMap<>();
    private final List<Bundle> conditionalUserProperties = new ArrayList<>();
    private final Map<String, Long> adUnitExposures = new HashMap<>();
    private final Bundle consent = new Bundle();
    private String currentScreenName;
    private String currentScreenClass;

    private AppMeasurementSdk(String appIdOrigin) {
        this.appIdOrigin = appIdOrigin;
    }

    /** One instance a process and origin; the settings bundle is kept as consent defaults. */
    public static synchronized AppMeasurementSdk getInstance(Context context, String logTag, String appId, String appIdOrigin, Bundle settings) {
        // Instances are keyed by appIdOrigin alone, so a later call with another appId or settings
        // gets the first instance unchanged.
        String key = String.valueOf(appIdOrigin);
        AppMeasurementSdk sdk = instances.get(key);
        if (sdk == null) {
            sdk = new AppMeasurementSdk(appIdOrigin);
            if (settings != null) {
                sdk.consent.putAll(settings);
            }
            instances.put(key, sdk);
        }
        return sdk;
    }

    public synchronized int getMaxUserProperties(String origin) {
        return MAX_USER_PROPERTIES;
    }

    public long generateEventId() {
        return lastEventId.incrementAndGet();
    }

    /** Runs an action given as a bundle and answers with the bundle it was given, plus its id. */
    public synchronized Bundle performActionWithResponse(Bundle action) {
        Bundle response = new Bundle(action);
        response.putLong("event_id", generateEventId());
        return response;
    }

    public synchronized void performAction(Bundle action) {
        // Unlike logEvent, the action is stored as given, with no origin, name or event id added.
        events.add(new Bundle(action));
    }

    public String getAppIdOrigin() {
        return appIdOrigin;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public synchronized String getCurrentScreenClass() {
        return currentScreenClass;
    }

    public synchronized String getCurrentScreenName() {
        return currentScreenName;
    }

    /** No app id is configured for the stand-in. */
    public String getGmpAppId() {
        return null;
    }

    public synchronized List<Bundle> getConditionalUserProperties(String name, String namePrefix) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalUserProperties) {
            String propertyName = property.getString("name");
            if ((name == null || name.equals(propertyName)) && (namePrefix == null || (propertyName != null && propertyName.startsWith(namePrefix)))) {
                found.add(new Bundle(property));
            }
        }
        return found;
    }

    public synchronized void setConditionalUserProperty(Bundle property) {
        conditionalUserProperties.add(new Bundle(property));
    }

    public synchronized void clearConditionalUserProperty(String name, String expiredEventName, Bundle expiredEventParams) {
        // A null name removes nothing.
        conditionalUserProperties.removeIf(property -> name != null && name.equals(property.getString("name")));
        if (expiredEventName != null) {
            logEvent(appIdOrigin, expiredEventName, expiredEventParams);
        }
    }

    /**
     * The origin and includeInternal arguments are ignored here, whereas the SDK passes them on to
     * the measurement service.
     */
    public synchronized Map<String, Object> getUserProperties(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> found = new HashMap<>();
        for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
            if (namePrefix == null || entry.getKey().startsWith(namePrefix)) {
                found.put(entry.getKey(), entry.getValue());
            }
        }
        return found;
    }

    public synchronized void setUserProperty(String origin, String name, Object value) {
        if (value == null) {
            userProperties.remove(name);
        } else if (userProperties.containsKey(name) || userProperties.size() < MAX_USER_PROPERTIES) {
            userProperties.put(name, value);
        }
    }

    public synchronized void beginAdUnitExposure(String adUnitId) {
        adUnitExposures.put(adUnitId, System.currentTimeMillis());
    }

    /** Ends an exposure begun earlier and logs how long it lasted. */
    public synchronized void endAdUnitExposure(String adUnitId) {
        Long begin = adUnitExposures.remove(adUnitId);
        if (begin != null) {
            Bundle params = new Bundle();
            params.putString("ad_unit_id", adUnitId);
            params.putLong("exposure_time", System.currentTimeMillis() - begin);
            logEvent(appIdOrigin, "ad_exposure", params);
        }
    }

    public synchronized void logEvent(String origin, String name, Bundle params) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("origin", origin);
        event.putString("name", name);
        event.putLong("event_id", generateEventId());
        events.add(event);
    }

    public synchronized void setConsent(Bundle consentSettings) {
        consent.putAll(consentSettings);
    }

    public synchronized void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        currentScreenName = screenName;
        currentScreenClass = screenClass != null ? screenClass : (activity != null ? activity.getClass().getName() : null);
    }
}
