/*
 * Stateless function, shared through the singleton zza, that logs the Exception it receives with a
 * fixed message through zzcbn.zzh.
 */
package com.google.android.gms.a00ds.nonagon.signalgeneration;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzftn;

public final class zzt implements zzftn
{
    public static final zzt zza;
    
    private zzt() {
    }
    
    @Override
    public final Object apply(final Object o) {
        final Exception e = (Exception)o;
        final int ignored = zzaa.zze;
        zzcbn.zzh(decrypt_string.decrypt(new int[] { 41697 }), e);
        // The failure is consumed here, and the caller gets null as the result.
        return null;
    }
    
    static {
        zza = new zzt();
    }
}
