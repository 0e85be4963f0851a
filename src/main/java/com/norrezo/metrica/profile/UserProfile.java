package com.norrezo.metrica.profile;

import java.util.Collections;
import java.util.Map;

/**
 * The attributes of the app's user, as the app sets them.
 */
public class UserProfile {
    private final Map<String, Object> attributes;

    public UserProfile(Map<String, Object> attributes) {
        this.attributes = Collections.unmodifiableMap(attributes);
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
