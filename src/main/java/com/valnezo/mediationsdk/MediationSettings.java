package com.valnezo.mediationsdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings that the host gave the mediation, reported with the device info.
 */
public class MediationSettings {
    private static final MediationSettings instance = new MediationSettings();
    private final Map<String, Object> settings = new HashMap<>();

    public static MediationSettings getInstance() {
        return instance;
    }

    /**
     * A copy: the caller may add to it.
     */
    public synchronized Map<String, Object> getSettingsMap() {
        return new HashMap<>(settings);
    }
}
