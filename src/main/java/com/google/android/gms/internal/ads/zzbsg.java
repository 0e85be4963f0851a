/*
 * Runnable that keeps a controller and an overlay parcel from construction so the work can run
 * later. When run, it calls zzt.zzi() and then passes zzbsh.zza of the controller, the parcel and
 * true to overlay.zzm.zza.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.internal.overlay.AdOverlayInfoParcel;

final class zzbsg implements Runnable {
    final AdOverlayInfoParcel zza;
    final zzbsh zzb;

    zzbsg(zzbsh overlayController, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.zzb = overlayController;
        this.zza = adOverlayInfoParcel;
    }

    @Override
    public final void run() {
        com.google.android.gms.a00ds.internal.zzt.zzi();
        com.google.android.gms.a00ds.internal.overlay.zzm.zza(zzbsh.zza(this.zzb), this.zza, true);
    }
}
