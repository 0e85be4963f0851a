package com.valnezo.environment;

import java.util.Locale;

/**
 * Case changes that do not depend on the device's language.
 */
public class StringUtils {

    public static String toUpperCase(String text) {
        return text == null ? null : text.toUpperCase(Locale.ENGLISH);
    }
}
