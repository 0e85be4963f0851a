package com.meldabex.msdk.foundation.download;

/** Hears a download start, fail, get cancelled or complete. */
public interface OnDownloadStateListener {
    void onDownloadStart(DownloadMessage message);

    void onDownloadError(DownloadMessage message, DownloadError error);

    void onCancelDownload(DownloadMessage message);

    void onDownloadComplete(DownloadMessage message);
}
