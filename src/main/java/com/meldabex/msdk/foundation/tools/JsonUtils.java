package com.meldabex.msdk.foundation.tools;

public class JsonUtils {
    public static java.util.List<String> toStringList(org.json.JSONArray a0) {
        return null;
    }
}
