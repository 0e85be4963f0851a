package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.core.api.ProtobufStateStorage;

/**
 * Makes the stored state of a class: its message bytes kept under one key in the storage
 * provider's key-value storage.
 */
public final class ProtobufStateHolder {

    private ProtobufStateHolder() {
    }

    public interface Factory<T> {
        ProtobufStateStorage<T> create(Context context);
    }

    public static final class Provider {

        private Provider() {
        }

        /**
         * The factory of type's stored state; a type without a stored form throws.
         */
        @SuppressWarnings("unchecked")
        public static <T> Factory<T> forClass(Class<T> type) {
            if (type == StartupConfig.class) {
                return (Factory<T>) new Factory<StartupConfig>() {
                    @Override
                    public ProtobufStateStorage<StartupConfig> create(Context context) {
                        return new ProtobufFileStorage<StartupConfig, StartupRequest>("startup_config",
                                MetricaStorageProvider.getInstance(context).getStorage(),
                                new CommonStateSerializer(), new StartupConfigConverter());
                    }
                };
            }
            throw new IllegalArgumentException("no stored state for " + type);
        }
    }
}
