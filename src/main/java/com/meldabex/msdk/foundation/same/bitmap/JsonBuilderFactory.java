package com.meldabex.msdk.foundation.same.bitmap;

public class JsonBuilderFactory {

    public static class Holder {
        public static final com.meldabex.msdk.foundation.db.RecordStore INSTANCE = null;
    }
}
