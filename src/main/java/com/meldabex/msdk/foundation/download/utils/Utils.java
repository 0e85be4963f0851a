package com.meldabex.msdk.foundation.download.utils;

/**
 * Helpers of the download code.
 */
public final class Utils {
    private Utils() {
    }

    /**
     * The share of a download done, in whole percent (0 to 100); 0 while the size is unknown.
     */
    public static int getDownloadRate(long fileSize, long downloadedSize) {
        if (fileSize <= 0 || downloadedSize <= 0) {
            return 0;
        }
        return (int) Math.min(100, downloadedSize * 100 / fileSize);
    }
}
