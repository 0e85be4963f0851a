/*
 * Four static setting definitions built through the zzbeh factories. zza is a boolean with default
 * true, and zzb, zzc and zzd are string settings. Their keys and defaults are built from int
 * arrays when the class is loaded. Code reads the values later through zzbeh.zze, which consults
 * the zzbfn source on every call.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbej {
    /**
     * Code 1, so zze calls source.zza with true as the default; true is returned directly only
     * when no source exists.
     */
    public static final zzbeh zza = zzbeh.zzd(decrypt_string.decrypt(new int[]{1470, 217, 223, 218, 205, 132, 223, 216,
            205, 132, 221, 205, 223, 225, 205, 219, 208, 218, 225, 202, 221, 216, 225, 218, 223, 202, 223}), true);
    /**
     * Type code 4, so zze passes the long default string below to source.zzd together with the
     * key.
     */
    public static final zzbeh zzb = zzbeh.zzc(decrypt_string.decrypt(new int[]{54544, 119, 113, 116, 99, 42, 113, 118,
            99, 42, 115, 99, 113, 79, 100, 115, 118, 79, 116, 113, 100, 113, 79, 100, 127, 79, 115, 127, 124, 124, 117,
            115, 100}),
            decrypt_string.decrypt(new int[]{29979, 64, 96, 57, 121, 112, 57, 33, 57, 111, 120, 72, 111, 105, 114, 117,
            124, 57, 55, 57, 104, 112, 57, 33, 57, 82, 90, 89, 79, 88, 93, 68, 79, 88, 72, 111, 105, 114, 117, 124, 57,
            55, 57, 111, 98, 107, 126, 57, 33, 43, 102, 55, 96, 57, 121, 112, 57, 33, 57, 124, 127, 107, 105, 90, 107,
            107, 119, 114, 126, 104, 57, 55, 57, 104, 112, 57, 33, 57, 82, 90, 89, 79, 88, 93, 68, 124, 127, 107, 105,
            90, 107, 107, 119, 114, 126, 104, 57, 55, 57, 111, 98, 107, 126, 57, 33, 42, 102, 55, 96, 57, 121, 112, 57,
            33, 57, 110, 104, 75, 105, 114, 109, 122, 120, 98, 57, 55, 57, 104, 112, 57, 33, 57, 82, 90, 89, 78, 72, 75,
            105, 114, 109, 122, 120, 98, 68, 72, 111, 105, 114, 117, 124, 57, 55, 57, 111, 98, 107, 126, 57, 33, 43,
            102, 70}));
    /**
     * String setting whose shorter default is used the same way when no source is available.
     */
    public static final zzbeh zzc = zzbeh.zzc(decrypt_string.decrypt(new int[]{30347, 236, 234, 239, 248, 177, 234, 237,
            248, 177, 232, 248, 234, 212, 252, 238, 233, 253, 226, 238, 252, 212, 232, 254, 248, 255, 228, 230, 212,
            239, 228, 230, 234, 226, 229, 212, 251, 234, 249, 234, 230, 212, 224, 238, 242}),
            decrypt_string.decrypt(new int[]{46228, 247, 231, 245, 203, 247, 225, 231, 224, 251, 249, 208, 251, 249,
            245, 253, 250}));
    /**
     * Also a string setting; it is built only once, during the class's static initialization.
     */
    public static final zzbeh zzd = zzbeh.zzc(decrypt_string.decrypt(new int[]{40850, 245, 243, 246, 225, 168, 243, 244,
            225, 168, 241, 225, 243, 205, 229, 247, 240, 228, 251, 247, 229, 205, 225, 230, 243, 230, 251, 241, 205,
            244, 251, 254, 247, 205, 226, 243, 230, 250}),
            decrypt_string.decrypt(new int[]{58490, 85, 27, 28, 9, 85, 27, 74, 74, 30, 9, 85, 19, 85, 13, 31, 24, 12,
            19, 31, 13, 84, 18, 14, 23, 22}));
}
