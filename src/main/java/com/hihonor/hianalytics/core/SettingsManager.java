package com.hihonor.hianalytics.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Per-instance overrides of the batch limit and the priority; -1 means no override. */
public class SettingsManager {
    private final Map<String, Integer> limits = new ConcurrentHashMap<>();
    private final Map<String, Integer> priorities = new ConcurrentHashMap<>();

    public int getLimit(String tag) {
        Integer limit = tag == null ? null : limits.get(tag);
        return limit == null ? -1 : limit;
    }

    public void setLimit(String tag, int limit) {
        limits.put(tag, limit);
    }

    public int getPriority(String tag) {
        Integer priority = tag == null ? null : priorities.get(tag);
        return priority == null ? -1 : priority;
    }
}
