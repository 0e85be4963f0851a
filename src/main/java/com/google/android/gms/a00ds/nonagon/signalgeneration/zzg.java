/*
 * Builder contract: zza and zzb each return a zzg for chaining, and zzc produces the resulting
 * zzh.
 */
package com.google.android.gms.a00ds.nonagon.signalgeneration;

import com.google.android.gms.internal.ads.zzcxr;

public interface zzg
{
    zzg zza(final zzcxr requestInfo);
    
    zzg zzb(final zzae signalConfig);
    
    zzh zzc();
}
