package com.meldabex.msdk.foundation.same.net;

public abstract class NetRequest<T> {
    public abstract void onError(NetError a0);

    public abstract void onSuccess(Response2<JSONObject> a0);

    public static class NetError {
    }

    public static class JSONObject {
        public JSONObject() {}

        public JSONObject(java.lang.String a0) {}

        public int optInt(java.lang.String a0, int a1) {
            return 0;
        }

        public org.json.JSONArray optJSONArray(java.lang.String a0) {
            return null;
        }

        public String optString(java.lang.String a0) {
            return null;
        }

        public String optString(java.lang.String a0, java.lang.String a1) {
            return null;
        }

        public void put(java.lang.String a0, Object a1) {
        }
    }
}
