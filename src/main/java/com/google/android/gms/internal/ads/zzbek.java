/*
 * Two settings: zza is a boolean with default false, and zzb is a long with default 2000. When a
 * source exists, zze on zzb calls source.zzc with that key and 2000L.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbek {
    public static final zzbeh zza = zzbeh.zzd(decrypt_string.decrypt(new int[]{29465, 126, 120, 125, 106, 35, 109, 112,
            116, 124, 118, 108, 109, 70, 127, 118, 107, 70, 120, 105, 105, 70, 106, 124, 109, 70, 112, 125, 70, 112,
            119, 127, 118, 70, 126, 116, 106, 122, 118, 107, 124, 35, 124, 119, 120, 123, 117, 124, 125}), false);
    public static final zzbeh zzb = zzbeh.zzb(decrypt_string.decrypt(new int[]{20958, 185, 191, 186, 173, 228, 170, 183,
            179, 187, 177, 171, 170, 129, 184, 177, 172, 129, 191, 174, 174, 129, 173, 187, 170, 129, 183, 186, 129,
            183, 176, 184, 177, 129, 185, 179, 173, 189, 177, 172, 187, 228, 179, 183, 178, 178, 183, 173}), 2000L);
}
