package com.meldabex.msdk.foundation.tools;

public class FastKV {
    private java.util.Map<String,Object> all;

    public java.util.Map<String,Object> getAll() {
        return all;
    }

    public int getInt(java.lang.String a0, int a1) {
        return 0;
    }

    public Long getLong(java.lang.String a0, long a1) {
        return null;
    }

    public String getString(java.lang.String a0, java.lang.String a1) {
        return null;
    }

    public void putInt(java.lang.String a0, int a1) {
    }

    public void putLong(java.lang.String a0, long a1) {
    }

    public void putString(java.lang.String a0, java.lang.String a1) {
    }

    public void remove(java.lang.String a0) {
    }

    public static class Builder {
        public Builder() {}

        public Builder(java.io.File a0, java.lang.String a1) {}

        public com.meldabex.msdk.foundation.tools.FastKV build() {
            return null;
        }
    }
}
