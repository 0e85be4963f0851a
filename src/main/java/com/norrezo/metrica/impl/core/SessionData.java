package com.norrezo.metrica.impl.core;

/**
 * The last session the old storage kept.
 */
public class SessionData {

    /**
     * The session's values as the old storage wrote them (JSON).
     */
    public static class Snapshot {
        public final String json;

        public Snapshot(String json) {
            this.json = json;
        }
    }
}
