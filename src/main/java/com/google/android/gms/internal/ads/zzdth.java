/*
 * Provider whose zzb builds a new zzdtr span that zzdts times from the start of stage zzfio.zza to
 * the end of stage zzfio.zzd.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzdth implements zzhdp {
    public static zzdth zza() {
        return zzdtg.zza();
    }

    @Override
    public final Object zzb() {
        zzfio start = zzfio.zza;
        zzfio end = zzfio.zzd;
        // This string becomes the span name that zzdts appends to its timing key.
        String name = decrypt_string.decrypt(new int[]{26864, 132, 132, 147});
        return new zzdtr(name, start, end);
    }
}
