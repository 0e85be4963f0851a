package com.valnezo.services;

import com.valnezo.mediationsdk.IronSource;

import java.util.EnumMap;
import java.util.Map;

/**
 * The settings that the SDK keeps for each ad unit; an ad unit without settings gives null.
 */
public class SettingsStore {
    private final Map<IronSource.AD_UNIT, Object> settings = new EnumMap<>(IronSource.AD_UNIT.class);

    public synchronized Object get(IronSource.AD_UNIT adUnit) {
        return settings.get(adUnit);
    }
}
