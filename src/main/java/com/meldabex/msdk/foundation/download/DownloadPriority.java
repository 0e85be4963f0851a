package com.meldabex.msdk.foundation.download;

/** The order downloads start in: a higher priority goes first. */
public enum DownloadPriority {
    LOW, MEDIUM, HIGH;
}
