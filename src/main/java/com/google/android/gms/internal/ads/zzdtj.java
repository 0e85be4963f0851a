/*
 * Provider whose zzb builds a new zzdtr span that zzdts times from the start of stage zzfio.zzA to
 * the end of stage zzfio.zzd.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzdtj implements zzhdp {
    public static zzdtj zza() {
        return zzdti.zza();
    }

    @Override
    public final Object zzb() {
        zzfio altStart = zzfio.zzA;
        zzfio end = zzfio.zzd;
        // The span name, which zzdts appends to its timing key.
        String name = decrypt_string.decrypt(new int[]{5001, 253, 214, 229, 230, 232, 237, 214, 232, 250});
        return new zzdtr(name, altStart, end);
    }
}
