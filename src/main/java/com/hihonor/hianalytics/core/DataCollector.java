package com.hihonor.hianalytics.core;

import com.hihonor.hianalytics.util.SystemUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Whether events may be sent now, and the waiting counts the last sync found. Status 0 sends;
 * 4 (user locked) and 5 (reporting off) hold the events.
 */
public class DataCollector {
    private volatile Map<EventRecord3, Integer> counts = Collections.emptyMap();
    private volatile boolean active;

    public boolean isActive() {
        return active;
    }

    /** Takes up the SDK's state again (after the start's checks). */
    public void refresh() {
        active = SystemUtils.getContext() != null && !SystemUtils.isDisabled();
    }

    public void update(Map<EventRecord3, Integer> counts) {
        this.counts = new HashMap<>(counts);
    }


    /** The send status; tag null asks for all instances. */
    public int getStatus(String tag) {
        if (!SystemUtils.isUserUnlocked()) {
            return 4;
        }
        if (SystemUtils.isDisabled()) {
            return 5;
        }
        return 0;
    }
}
