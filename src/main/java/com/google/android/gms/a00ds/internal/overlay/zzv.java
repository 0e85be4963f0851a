/*
 * Forwards every zzfsf event that arrives through zzfsg.zza to zzi on the zzw it was built with,
 * adding no logic of its own.
 */
package com.google.android.gms.a00ds.internal.overlay;

import com.google.android.gms.internal.ads.zzfsf;
import com.google.android.gms.internal.ads.zzfsg;

final class zzv implements zzfsg
{
    final zzw zza;

    zzv(zzw overlay)
    {
        super();
        this.zza = overlay;
    }

    @Override
    public final void zza(zzfsf event)
    {
        this.zza.zzi(event);
    }
}
