package com.meldabex.msdk.foundation.tools;

/**
 * The name ContextUtils reads the SDK's switches under: the ConfigStore values.
 */
public final class SettingsStore extends ConfigStore {
    static final class Holder {
        static final SettingsStore INSTANCE = new SettingsStore();
    }
}
