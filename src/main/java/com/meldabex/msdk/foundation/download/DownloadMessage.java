package com.meldabex.msdk.foundation.download;

public class DownloadMessage<T> {
    public String getExtra(java.lang.String a0) {
        return null;
    }
}
