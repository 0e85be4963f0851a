package com.meldabex.msdk.foundation.download;

public interface OnDownloadStateListener {
}
