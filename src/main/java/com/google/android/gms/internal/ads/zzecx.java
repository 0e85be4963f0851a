/*
 * zza returns the shared instance held by zzecw. zzb builds a new zzecy on each call from a fixed
 * name and the zzfio values zza and zzd.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzecx implements zzhdp {
    public static zzecx zza() {
        return zzecw.zza();
    }

    @Override
    public final Object zzb() {
        zzfio key = zzfio.zza;
        zzfio altKey = zzfio.zzd;
        String name = decrypt_string.decrypt(new int[]{34733,217,217,206});
        return new zzecy(name,key,altKey);
    }
}
