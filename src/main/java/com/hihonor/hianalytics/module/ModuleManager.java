package com.hihonor.hianalytics.module;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The analytics instances whose start has finished. */
public final class ModuleManager {
    private static final Set<String> STARTED = ConcurrentHashMap.newKeySet();

    private ModuleManager() {
    }

    /** The start task of the instance is done: it is released for use. */
    public static void release(String tag) {
        if (tag != null) {
            STARTED.add(tag);
        }
    }

}
