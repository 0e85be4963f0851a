package com.norrezo.metrica.impl.core;

/**
 * Why a startup entry was updated (StartupStateConverter stores PRIMARY as 1, SECONDARY as 2).
 */
public final class StartupUpdate {

    private StartupUpdate() {
    }

    public enum Reason {
        PRIMARY,
        SECONDARY
    }
}
