/*
 * Callback that completes the zzccf created in zzblv with whatever descriptor the remote service
 * passes to zzb.
 */
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;

final class zzblu extends zzblr {
    final zzccf zza;

    zzblu(zzblv owner, zzccf future) {
        super();
        this.zza = future;
    }

    @Override
    public final void zzb(ParcelFileDescriptor descriptor) {
        this.zza.zzc(descriptor);
    }
}
