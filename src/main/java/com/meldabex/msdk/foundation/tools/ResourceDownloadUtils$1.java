/*
 * Download listener created by ResourceDownloadUtils.downloadResource. When a download completes,
 * it passes directory/fileName to MBResourceManager.unZip with directory as the target, then
 * reports success to the caller's callback. On error it forwards the DownloadError, and start and
 * cancel events are ignored. An exception from unZip ends the method before the callback is
 * reached, so the caller then hears neither success nor error.
 */
package com.meldabex.msdk.foundation.tools;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.download.DownloadError;
import com.meldabex.msdk.foundation.download.DownloadMessage;
import com.meldabex.msdk.foundation.download.OnDownloadStateListener;
import com.meldabex.msdk.foundation.download.resource.MBResourceManager;

import java.io.File;

final class ResourceDownloadUtils$1 implements OnDownloadStateListener {
    final String directory;
    final String fileName;
    final ResourceDownloadUtils.DownloadCallback callback;
    final String url;
    final String path;

    ResourceDownloadUtils$1(String directory,String fileName, ResourceDownloadUtils.DownloadCallback callback, String url, String path) {
        this.directory=directory;
        this.fileName=fileName;
        this.callback = callback;
        this.url = url;
        this.path = path;
    }

    public final void onDownloadStart(DownloadMessage downloadMessage) {
    }

    /**
     * Exceptions thrown by the callback are logged rather than passed back into the download
     * manager.
     */
    public final void onDownloadError(DownloadMessage downloadMessage, DownloadError downloadError) {
        if (callback != null) {
            try {
                callback.notifyError(url, downloadError);
            } catch (Exception e) {
                Logger2.logError(decrypt_string.decrypt(new int[]{10275,103,90,77,66,78,74,64,117,74,70,84,113,70,80,76,86,81,64,70,110,66,77,66,68,70,81}), e.getMessage());
            }
        }
    }

    public final void onCancelDownload(DownloadMessage downloadMessage) {
    }

    public final void onDownloadComplete(DownloadMessage downloadMessage) {
        try {
                MBResourceManager.getInstance()
                        .unZip(this.directory + File.separator + fileName, this.directory);
                if (callback != null) {
                    // The extra value starts as a decoded default and is replaced by the message's
                    // extra stored under a decoded key. If that lookup throws, the default is
                    // kept.
                    String extra = decrypt_string.decrypt(new int[]{50654});
                    if (downloadMessage != null) {
                        try {
                            String extraKey = decrypt_string.decrypt(new int[]{1075,65,86,64,67,92,93,64,86,123,86,82,87,86,65,64});
                            extra = (String) downloadMessage.getExtra(extraKey);
                        } catch (Throwable e) {
                            Logger2.logError(decrypt_string.decrypt(new int[]{38452,112,77,90,85,89,93,87,98,93,81,67,102,81,71,91,65,70,87,81,121,85,90,85,83,81,70}), e.getMessage());
                        }
                    }
                    try {
                        // isCache is false because this result follows a fresh download. path is
                        // the target name computed by downloadResource, not a directory.
                        callback.notifySuccess(url, directory, this.path, extra, false);
                    } catch (Exception e) {
                        Logger2.logError(decrypt_string.decrypt(new int[]{38452,112,77,90,85,89,93,87,98,93,81,67,102,81,71,91,65,70,87,81,121,85,90,85,83,81,70}), e.getMessage());
                    }
                }
        } catch (Exception e) {

        }
    }
}
