/*
 * Implements a callback interface whose methods are called at stages of an overlay's lifecycle.
 * Each method except zzby passes a decoded message to zzcbn.zze. Only zzbw and zzbz also notify
 * the listener that zzbsh.zzb returns for the stored controller: zzbw calls onAdOpened and zzbz
 * calls onAdClosed, each passing the controller itself. zzbM, zzbp and zzbv only log, and zzby
 * does nothing.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

final class zzbsf implements com.google.android.gms.a00ds.internal.overlay.zzo {
    /**
     * Controller given at construction; its listener is looked up again through zzbsh.zzb on each
     * open or close event rather than cached here.
     */
    final zzbsh zza;

    zzbsf(zzbsh overlayController) {
        this.zza = overlayController;
    }

    @Override
    public final void zzbM() {
        zzcbn.zze(decrypt_string.decrypt(new int[]{32869, 36, 1, 40, 10, 7, 38, 16, 22, 17, 10, 8, 49, 4, 7, 22, 36, 1, 4, 21, 17, 0, 23, 69, 10, 19, 0, 23, 9, 4, 28, 69, 12, 22, 69, 23, 0, 22, 16, 8, 0, 1, 75}));
    }

    @Override
    public final void zzbp() {
        zzcbn.zze(decrypt_string.decrypt(new int[]{45125, 4, 33, 8, 42, 39, 6, 48, 54, 49, 42, 40, 17, 36, 39, 54, 4, 33, 36, 53, 49, 32, 55, 101, 42, 51, 32, 55, 41, 36, 60, 101, 44, 54, 101, 53, 36, 48, 54, 32, 33, 107}));
    }

    @Override
    public final void zzbv() {
        zzcbn.zze(decrypt_string.decrypt(new int[]{61789, 25, 56, 49, 60, 36, 125, 62, 49, 50, 46, 56, 125, 28, 57, 16, 50, 63, 30, 40, 46, 41, 50, 48, 9, 60, 63, 46, 28, 57, 60, 45, 41, 56, 47, 125, 50, 43, 56, 47, 49, 60, 36, 115}));
    }

    @Override
    public final void zzbw() {
        zzcbn.zze(decrypt_string.decrypt(new int[]{45420, 35, 28, 9, 2, 5, 2, 11, 76, 45, 8, 33, 3, 14, 47, 25, 31, 24, 3, 1, 56, 13, 14, 31, 45, 8, 13, 28, 24, 9, 30, 76, 3, 26, 9, 30, 0, 13, 21, 66}));
        // The controller is passed as the event source, so the listener sees the same object for
        // the open and close calls.
        zzbsh.zzb(this.zza).onAdOpened(this.zza);
    }

    @Override
    public final void zzby() {
    }

    @Override
    public final void zzbz(int windowFlags) {
        zzcbn.zze(decrypt_string.decrypt(new int[]{34033, 176, 149, 188, 158, 147, 178, 132, 130, 133, 158, 156, 165, 144, 147, 130, 176, 149, 144, 129, 133, 148, 131, 209, 158, 135, 148, 131, 157, 144, 136, 209, 152, 130, 209, 146, 157, 158, 130, 148, 149, 223}));
        zzbsh.zzb(this.zza).onAdClosed(this.zza);
    }
}
