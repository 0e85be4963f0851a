package com.meldabex.msdk.foundation.entity;

public class CacheEntry {
    private java.util.List<String> caches;
    private long expTime;
    private long invalidTime;
    private long pullTimeBlank;

    public java.util.List<String> getCaches() {
        return caches;
    }

    public void setCaches(java.util.List<java.lang.String> a0) {
        this.caches = a0;
    }

    public void setExpTime(long a0) {
        this.expTime = a0;
    }

    public void setInvalidTime(long a0) {
        this.invalidTime = a0;
    }

    public void setPullTimeBlank(long a0) {
        this.pullTimeBlank = a0;
    }
}
