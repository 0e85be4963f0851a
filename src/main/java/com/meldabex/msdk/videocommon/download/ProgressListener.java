/*
 * Callback that receives a download's progress value and its percentage.
 */
package com.meldabex.msdk.videocommon.download;

public interface ProgressListener {
    void onProgress(long progress, int percentage);
}
