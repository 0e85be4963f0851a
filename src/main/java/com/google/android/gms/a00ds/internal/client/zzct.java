/*
 * Adapts a MuteThisAdListener to zzcs, so that each transaction reaching zze calls the listener's
 * onAdMuted.
 */
package com.google.android.gms.a00ds.internal.client;

import com.google.android.gms.a00ds.MuteThisAdListener;

public final class zzct extends zzcr {
    private final MuteThisAdListener zza;

    public zzct(MuteThisAdListener muteThisAdListener) {
        this.zza = muteThisAdListener;
    }

    @Override
    public final void zze() {
        this.zza.onAdMuted();
    }
}
