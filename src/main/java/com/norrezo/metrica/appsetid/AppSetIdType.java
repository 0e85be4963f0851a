package com.norrezo.metrica.appsetid;

/**
 * Scope of an app set id: shared by one developer's apps, or by one app only.
 */
public enum AppSetIdType {
    UNKNOWN,
    APP,
    DEVELOPER
}
