/*
 * Click listener that calls zza(true) on the zzbsm handler it received at construction whenever
 * its view is clicked.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

final class zzbsl implements View.OnClickListener {
    final zzbsm zza;

    zzbsl(zzbsm overlayActionHandler) {
        this.zza = overlayActionHandler;
    }

    @Override
    public final void onClick(View view) {
        this.zza.zza(true);
    }
}
