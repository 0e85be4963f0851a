package com.valnezo.sdk.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The QA parameters of a test session, made on first use; none are set outside such a session.
 */
public class IronSourceQaProperties {
    private static volatile IronSourceQaProperties instance;
    private final Map<String, String> parameters = new HashMap<>();

    public static IronSourceQaProperties getInstance() {
        if (instance == null) {
            synchronized (IronSourceQaProperties.class) {
                if (instance == null) {
                    instance = new IronSourceQaProperties();
                }
            }
        }
        return instance;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public synchronized Map<String, String> getParameters() {
        return new HashMap<>(parameters);
    }
}
