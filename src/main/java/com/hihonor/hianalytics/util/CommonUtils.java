package com.hihonor.hianalytics.util;

import java.security.SecureRandom;

/** Number parsing, random numbers and masking. */
public final class CommonUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    private CommonUtils() {
    }

    public static int parseInt(String text, int defValue) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    /** A number from min to max, both included. */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    public static String mask(String text) {
        return SystemUtils.getDesensitizedString(text);
    }
}
