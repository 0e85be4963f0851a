package com.hihonor.adsdk.base.download;

/**
 * Told each new status of an ad's download.
 */
public interface OnDownloadStatusChangedListener {
    void onStatusChanged(int downloadStatus);
}
