/*
 * Positive-button listener for zzbsp's download dialog. It queues the stored URL with the system
 * DownloadManager, saving to the public pictures directory under the stored file name. If building
 * or queuing the request throws IllegalStateException, it reports a decoded message through the
 * handler's zzg instead.
 */
package com.google.android.gms.internal.ads;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import com.common.decrypt_string;

final class zzbsn implements DialogInterface.OnClickListener {
    final String zza;
    final zzbsp zzc;
    final String zzb;

    zzbsn(zzbsp pictureDownloadHandler, String url, String fileName) {
        this.zzc = pictureDownloadHandler;
        this.zza = url;
        this.zzb = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The service is looked up by a decoded name on the handler's context and cast to
        // DownloadManager.
        DownloadManager downloadManager = (DownloadManager) zzbsp.zza(this.zzc).getSystemService(decrypt_string.decrypt(new int[]{52072, 12, 7, 31, 6, 4, 7, 9, 12}));
        try {
            String url = this.zza;
            String fileName = this.zzb;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            String directory = Environment.DIRECTORY_PICTURES;
            // This can throw IllegalStateException when the external directory cannot be used; the
            // catch below turns that into a zzg report.
            request.setDestinationInExternalPublicDir(directory, fileName);
            com.google.android.gms.a00ds.internal.zzt.zzp();
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(1);
            downloadManager.enqueue(request);
            return;
        } catch (IllegalStateException e) {
            this.zzc.zzg(decrypt_string.decrypt(new int[]{50037, 54, 26, 0, 25, 17, 85, 27, 26, 1, 85, 6, 1, 26, 7, 16, 85, 5, 28, 22, 1, 0, 7, 16, 91}));
        }
    }
}
