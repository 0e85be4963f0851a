package com.norrezo.metrica.impl.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The number each ad type is sent as; a type not listed has no code.
 */
public final class AdTypeMapping {

    private static final Map<String, Integer> CODES = new HashMap<>();

    static {
        CODES.put("native", 1);
        CODES.put("banner", 2);
        CODES.put("rewarded", 3);
        CODES.put("interstitial", 4);
        CODES.put("mrec", 5);
        CODES.put("other", 6);
    }

    private AdTypeMapping() {
    }

    public static Map<String, Integer> getCodes() {
        return CODES;
    }
}
