package com.valnezo.sdk.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The address patterns that the SDK's browser hands to another app instead of loading itself.
 */
public class ExternalUrlSettings {
    private static final ExternalUrlSettings instance = new ExternalUrlSettings();
    private volatile List<String> externalUrlPatterns = Collections.emptyList();

    public static ExternalUrlSettings getInstance() {
        return instance;
    }

    public List<String> getExternalUrlPatterns() {
        return externalUrlPatterns;
    }

    public void setExternalUrlPatterns(List<String> patterns) {
        externalUrlPatterns = patterns == null ? Collections.<String>emptyList() : new ArrayList<>(patterns);
    }
}
