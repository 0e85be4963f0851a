/*
 * Brings a Resources object's configuration in line with the JVM default locale, changing it only
 * when the first configured locale differs.
 */
package com.hihonor.gamecenter.fallback.core.utils;

import android.content.res.Configuration;
import android.content.res.Resources;

import org.jetbrains.annotations.NotNull;

import java.util.Locale;

/**
 * Keeps the dialogs' resources in the device's current language.
 */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    @SuppressWarnings("deprecation")
    public static void updateLocale(@NotNull Resources resources) {
        Configuration configuration = resources.getConfiguration();
        Locale locale = Locale.getDefault();
        // Comparing first skips the costly updateConfiguration call when the locales already
        // agree.
        if (!locale.equals(configuration.getLocales().get(0))) {
            configuration.setLocale(locale);
            // The deprecated updateConfiguration, hence the suppression, changes the given
            // Resources in place.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    public static void updateConfiguration(@NotNull Resources resources) {
        updateLocale(resources);
    }
}
