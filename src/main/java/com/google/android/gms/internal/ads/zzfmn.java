/*
 * Destroys a zzfmo's WebView when run. It captures the view at construction, because zzfmo.zzc
 * nulls its own field right after posting this task.
 */
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

final class zzfmn implements Runnable {
    private final WebView zzb;
    final zzfmo zza;

    zzfmn(zzfmo owner) {
        this.zza = owner;
        this.zzb = zzfmo.zzm(owner);
    }

    @Override
    public final void run() {
        this.zzb.destroy();
    }
}
