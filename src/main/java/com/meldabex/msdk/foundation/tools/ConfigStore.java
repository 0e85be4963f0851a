package com.meldabex.msdk.foundation.tools;

public class ConfigStore {
    public static com.meldabex.msdk.foundation.tools.ConfigStore instance;

    public boolean getBoolean(java.lang.String a0, boolean a1) {
        return false;
    }

    public static com.meldabex.msdk.foundation.tools.ConfigStore getInstance() {
        if (instance == null) {
            instance = new ConfigStore();
        }
        return instance;
    }

    public int getInt(java.lang.String a0, int a1) {
        return 0;
    }

    public int getScopedInt(java.lang.String a0, java.lang.String a1, int a2) {
        return 0;
    }

    public int getSectionInt(java.lang.String a0, java.lang.String a1, int a2) {
        return 0;
    }

    public int readInt(java.lang.String a0, java.lang.String a1, int a2) {
        return 0;
    }
}
