package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The app-side listener an interstitial ad manager (zzenu.zzS) is given for its screen events
 * (zzbww, a contract with no calls yet); held for the ad's events.
 */
public final class zzfcx {
    private final AtomicReference zza = new AtomicReference();

    public final void zzm(zzbww listener) {
        this.zza.set(listener);
    }
}
