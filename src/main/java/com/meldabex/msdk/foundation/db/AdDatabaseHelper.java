package com.meldabex.msdk.foundation.db;

public class AdDatabaseHelper extends AbstractDatabase {
    public org.json.JSONObject buildCommonParams() {
        return null;
    }

    public static com.meldabex.msdk.foundation.db.AbstractDatabase getInstance(android.content.Context a0) {
        return null;
    }

    public void insert(com.meldabex.msdk.foundation.entity.AppConfig a0) {
    }
}
