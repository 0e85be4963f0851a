/*
 * Keeps one counter per click key in a concurrent map. report builds the key from display type,
 * kind and target joined by slashes, increments its counter and logs the new count. count reads a
 * counter back and gives 0 for a key never reported.
 */
package com.miterix.sdk.config;

import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.miterix.sdk.util.IAlog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the clicks on ads by unit display type, kind of click and target.
 */
public class ClickTracker {
    public final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();

    /**
     * The part of a video ad that was clicked.
     */
    public enum Target {
        VIDEO("video"), CTA_BUTTON("cta"), COMPANION("companion"), APP_INFO("appInfo");

        public final String value;

        Target(String value) {
            this.value = value;
        }
    }

    public void report(UnitDisplayType type, String kind, String target) {
        // Kind "click" with Target.CTA_BUTTON.value gives a key ending in "/click/cta"; count must
        // build the same string to find it.
        String key = type + "/" + kind + "/" + target;
        AtomicInteger count = counts.get(key);
        if (count == null) {
            counts.put(key, count = new AtomicInteger());
        }
        IAlog.debug("click %s: %d", key, count.incrementAndGet());
    }

    public int count(UnitDisplayType type, String kind, String target) {
        AtomicInteger count = counts.get(type + "/" + kind + "/" + target);
        return count == null ? 0 : count.get();
    }
}
