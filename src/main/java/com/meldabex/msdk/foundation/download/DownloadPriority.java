package com.meldabex.msdk.foundation.download;

public enum DownloadPriority {
    MEDIUM;
}
