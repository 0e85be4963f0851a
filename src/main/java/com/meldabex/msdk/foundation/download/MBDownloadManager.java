package com.meldabex.msdk.foundation.download;

public class MBDownloadManager {
    public static void getInstance() {
    }
}
