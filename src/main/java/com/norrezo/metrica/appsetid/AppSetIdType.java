package com.norrezo.metrica.appsetid;

/**
 * Scope of an app set id: shared by one developer's apps, or by one app only.
 */
public enum AppSetIdType {
    UNKNOWN,
    APP,
    DEVELOPER;

    /** The scope's name as it is sent (lower case), as Constants3.getValue. */
    public String getValue() {
        return name().toLowerCase(java.util.Locale.US);
    }
}
