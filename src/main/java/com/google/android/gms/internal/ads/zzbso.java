/*
 * Negative-button listener for zzbsp's download dialog. On click it only reports a decoded message
 * through the handler's zzg, so no download is queued.
 */
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;

import com.common.decrypt_string;

final class zzbso implements DialogInterface.OnClickListener {
    final zzbsp zza;

    zzbso(zzbsp pictureDownloadHandler) {
        this.zza = pictureDownloadHandler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.zza.zzg(decrypt_string.decrypt(new int[]{4559, 154, 188, 170, 189, 239, 172, 174, 161, 172, 170, 163, 170, 171, 239, 187, 167, 170, 239, 171, 160, 184, 161, 163, 160, 174, 171, 225}));
    }
}
