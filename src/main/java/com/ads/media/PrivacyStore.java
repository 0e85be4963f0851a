package com.ads.media;

import java.util.HashMap;

/**
 * The privacy signals the publisher set (InMobiPrivacyCompliance); requests read them from here.
 */
public final class PrivacyStore {
    public static final HashMap<String, String> values = new HashMap<>();
}
