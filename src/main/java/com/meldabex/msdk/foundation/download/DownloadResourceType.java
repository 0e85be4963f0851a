package com.meldabex.msdk.foundation.download;

/** What a download fetches. */
public enum DownloadResourceType {
    DOWNLOAD_RESOURCE_TYPE_OTHER, DOWNLOAD_RESOURCE_TYPE_HTML, DOWNLOAD_RESOURCE_TYPE_ZIP;
}
