package com.meldabex.msdk.foundation.db;

public class RecordStore {
    public static final com.meldabex.msdk.foundation.db.RecordStore INSTANCE = null;

    public org.json.JSONObject buildCommonParams() {
        return null;
    }

    public int count() {
        return 0;
    }

    public android.graphics.Bitmap getBitmap(java.lang.String a0) {
        return null;
    }

    public static com.meldabex.msdk.foundation.db.AdDatabaseHelper getInstance(com.meldabex.msdk.foundation.db.AdDatabaseHelper a0) {
        return null;
    }

    public void insert(com.meldabex.msdk.foundation.entity.AppConfig a0) {
    }

    public boolean isCached(java.lang.String a0) {
        return false;
    }

    public void load(java.lang.String a0, Object a1, com.meldabex.msdk.foundation.same.bitmap.ImageLoadListener a2) {
    }

    public java.util.List queryRecords(int a0) {
        return null;
    }
}
