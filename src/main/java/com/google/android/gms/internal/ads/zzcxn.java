/*
 * Chainable builder: zza and zzb take configs, and zzh returns the built result.
 */
package com.google.android.gms.internal.ads;

public interface zzcxn {
    zzcxn zza(zzfas signalConfig);

    zzcxn zzb(zzfbp formatConfig);

    Object zzh();
}
