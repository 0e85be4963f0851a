package com.meldabex.msdk.foundation.download;

public enum DownloadResourceType {
    DOWNLOAD_RESOURCE_TYPE_OTHER;
}
