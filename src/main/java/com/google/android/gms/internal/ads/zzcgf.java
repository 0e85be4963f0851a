/*
 * Wraps a zzcgi and hands renderer creation to it. zza passes the handler and the four output
 * listeners unchanged to zzac and returns the array it gives back.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;

public final class zzcgf {
    public final zzcgi zza;

    public zzcgf(zzcgi renderersFactory) {
        this.zza = renderersFactory;
    }

    public final zzlz[] zza(Handler eventHandler, zzaau videoRendererEventListener, zzpo audioRendererEventListener, zzwo textRendererOutput, zztk metadataRendererOutput) {
        return this.zza.zzac(eventHandler, videoRendererEventListener, audioRendererEventListener, textRendererOutput, metadataRendererOutput);
    }
}
