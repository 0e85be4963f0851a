package com.hihonor.hianalytics.util;

/** Text for logs: null as "", other values masked. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String convert(String text) {
        return text == null ? "" : SystemUtils.getDesensitizedString(text);
    }
}
