package com.meldabex.msdk.cache;

public class ConfigLogger {

    public static class Holder {
        public static final com.meldabex.msdk.foundation.db.DaoLock INSTANCE = null;
    }
}
