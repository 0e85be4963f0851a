/*
 * The error listener for zzbp requests. It passes each zzanj error to the zzd method of the zzccf
 * future that the caller holds.
 */
package com.google.android.gms.a00ds.internal.util;

import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzccf;

final class zzbo implements zzane
{
    final zzccf zza;
    
    zzbo(final zzccf future) {
        this.zza = future;
    }
    
    @Override
    public final void zza(final zzanj error) {
        this.zza.zzd(error);
    }
}
