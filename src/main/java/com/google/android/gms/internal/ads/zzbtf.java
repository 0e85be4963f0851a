/*
 * Relays unconfirmed-click events to a NativeAd.UnconfirmedClickListener: zze reports a
 * cancellation and zzf passes the received string on unchanged.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.a00ds.nativead.NativeAd;

public final class zzbtf extends zzbib {
    private final NativeAd.UnconfirmedClickListener zza;

    public zzbtf(NativeAd.UnconfirmedClickListener listener) {
        this.zza = listener;
    }

    @Override
    public final void zze() {
        this.zza.onUnconfirmedClickCancelled();
    }

    @Override
    public final void zzf(String code) {
        this.zza.onUnconfirmedClickReceived(code);
    }
}
