/*
 * Download listener created by ResourceDownloadUtils.downloadIfMissing that only hands the
 * completed file, directory/fileName, to MBResourceManager.unZip with directory as the target. It
 * has no callback, so errors, cancellation and unzip failures all pass without notice.
 */
package com.meldabex.msdk.foundation.tools;

import com.meldabex.msdk.foundation.download.DownloadError;
import com.meldabex.msdk.foundation.download.DownloadMessage;
import com.meldabex.msdk.foundation.download.OnDownloadStateListener;
import com.meldabex.msdk.foundation.download.resource.MBResourceManager;

import java.io.File;

final class ResourceDownloadUtils$2 implements OnDownloadStateListener {
    final String directory;
    final String fileName;

    ResourceDownloadUtils$2(String directory,String fileName) {
        this.directory=directory;
        this.fileName=fileName;
    }

    public final void onDownloadStart(DownloadMessage downloadMessage) {
    }

    public final void onDownloadError(DownloadMessage downloadMessage, DownloadError downloadError) {
    }

    public final void onCancelDownload(DownloadMessage downloadMessage) {
    }

    public final void onDownloadComplete(DownloadMessage downloadMessage) {
        try {
            MBResourceManager.getInstance()
                    .unZip(this.directory + File.separator + fileName, this.directory);
        } catch (Exception e) {

        }
    }
}
