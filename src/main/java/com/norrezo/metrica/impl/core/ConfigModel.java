package com.norrezo.metrica.impl.core;

/**
 * The type of a session, which a session's timing config and policy are built for.
 */
public enum ConfigModel {
    BACKGROUND,
    FOREGROUND
}
