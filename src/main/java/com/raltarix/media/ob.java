package com.raltarix.media;

import com.ads.media.AdEventListener;
import com.ads.media.AppContextProvider;

import java.util.Map;

/**
 * Telemetry: an event with its values goes to the SDK's log.
 */
public final class ob {
    public static void a(String eventName, Map<String, ?> values) {
        AdEventListener log = AppContextProvider.getLogger();
        if (log != null) {
            log.event(eventName, String.valueOf(values));
        }
    }
}
