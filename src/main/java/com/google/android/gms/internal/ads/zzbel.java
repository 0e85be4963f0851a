/*
 * One long setting, zza, with default 300000; zzbeh.zze returns that value when zzbfn.zza() gives
 * no source.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbel {
    public static final zzbeh zza = zzbeh.zzb(decrypt_string.decrypt(new int[]{58511, 232, 238, 235, 252, 181, 235, 234,
            249, 230, 236, 234, 208, 230, 225, 233, 224, 208, 236, 238, 236, 231, 230, 225, 232, 208, 234, 247, 255,
            230, 253, 246, 208, 226, 252, 181, 234, 247, 255, 230, 253, 246}), 300000L);
}
