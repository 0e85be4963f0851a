/*
 * Holds one process-wide ConfigAccessor, created when InstanceHolder is first touched, and exposes
 * static getters that read its current CachedConfig. Each getter copies the data reference into a
 * local once, so the field cannot change between the null check and the read. When data is null
 * the getters return false, false or null.
 */
package com.miterix.sdk.config;

import android.content.Context;

import java.io.Serializable;

/**
 * Синглтон для доступа из любой точки к конфигу
 *
 */
public class ConfigAccessor implements ConfigTarget{

    public Context context;
    public CachedConfig data = new CachedConfig();
    public final AdvertisingInfo advertisingInfo = new AdvertisingInfo();

    public static boolean isEnabled() {
        boolean enabled = false;
        CachedConfig data = InstanceHolder.instance.data;
        if (data != null) {
            enabled = data.enabled;
        }
        return enabled;
    }

    public static boolean isDebug() {
        boolean debug = false;
        CachedConfig data = InstanceHolder.instance.data;
        if (data != null) {
            debug = data.debug;
        }
        return debug;
    }

    public static String getId() {
        String id = null;
        CachedConfig data = InstanceHolder.instance.data;
        if (data != null) {
            id = data.id;
        }
        return id;
    }

    public static class InstanceHolder {
        public static ConfigAccessor instance = new ConfigAccessor();
    }

    public static class CachedConfig implements Serializable {
        /**
         * Changing this value makes CachedConfig objects that were serialized earlier fail to
         * deserialize with InvalidClassException.
         */
        public static final long serialVersionUID = 2L;

        public boolean debug;
        public boolean enabled;
        public String id;

    }



    /**
     * The advertising id and its limit-tracking flag, and whether they came from the settings.
     */
    public static class AdvertisingInfo {
        public String id;
        public boolean limitAdTracking;
        public boolean fromSettings;
    }
}
