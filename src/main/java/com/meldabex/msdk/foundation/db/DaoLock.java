package com.meldabex.msdk.foundation.db;

public class DaoLock {
    public static final com.meldabex.msdk.foundation.db.DaoLock INSTANCE = null;

    public void delete(java.lang.String a0, java.lang.String a1) {
    }

    public static com.meldabex.msdk.foundation.db.DaoLock getInstance(java.lang.Object a0) {
        return INSTANCE;
    }

    public void update(java.lang.String a0) {
    }
}
