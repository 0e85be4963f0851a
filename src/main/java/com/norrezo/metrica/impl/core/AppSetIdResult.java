package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.appsetid.AppSetIdType;

/**
 * An app set id and its scope; the id is null when none could be had.
 */
public final class AppSetIdResult {
    public final String value;
    public final AppSetIdType type;

    public AppSetIdResult(String value, AppSetIdType type) {
        this.value = value;
        this.type = type;
    }
}
