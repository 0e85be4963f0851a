/*
 * Touch listener that forwards each event to zzs.zzf(owner).zzd when that is non-null. It returns
 * false, so the view still handles the touch itself.
 */
package com.google.android.gms.a00ds.internal;

import android.view.MotionEvent;
import android.view.View;

final class zzn implements View.OnTouchListener {

    final zzs zza;

    zzn(zzs owner) {
        this.zza = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (zzs.zzf(zza) != null) {
            zzs.zzf(zza).zzd(event);
        }
        return false;
    }
}
