package com.norrezo.metrica.identity;

import com.norrezo.metrica.impl.core.UuidGenerator;

/**
 * The id a client uses when it has no custom one: made once per process (UuidGenerator's form).
 */
public final class IdentifierHelper {

    private static String defaultId;

    private IdentifierHelper() {
    }

    public static synchronized String getDefaultId() {
        if (defaultId == null) {
            defaultId = new UuidGenerator().generateId();
        }
        return defaultId;
    }
}
