package com.norrezo.metrica;

/**
 * The library's public facade.
 */
public final class YandexMetrica {

    /**
     * The API level of this library; stored state made by an older level is migrated on start.
     */
    private static final int LIBRARY_API_LEVEL = 1;

    private YandexMetrica() {
    }

    public static int getLibraryApiLevel() {
        return LIBRARY_API_LEVEL;
    }
}
