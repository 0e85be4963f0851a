package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * A listener which forwards to another listener, allowing the wrapper to be compared to another
 * listener by its delegate.
 */
final class zzbni implements zzbkd {

    /**
     * Kept so zzbnc can find this wrapper by its delegate when a listener is removed.
     */
    private final zzbkd zzb;

    /**
     * Instantiates a new instance which forwards to {@code delegate}.
     */
    public zzbni(zzbnj bridge, zzbkd delegate) {
        this.zzb = delegate;
        this.zza = bridge;
    }

    /**
     * Returns the {@link zzbkd} that {@code forwarder} is forwarding to.
     */
    static zzbkd zzb(zzbni forwarder) {
        return forwarder.zzb;
    }

    @Override
    public final void zza(Object obj, Map map) {
        zzcgv webView = (zzcgv) obj;
        // The delegate gets the bridging zzbnj, not the object passed in.
        zzb.zza(zza, map);
    }
    final zzbnj zza;
}
