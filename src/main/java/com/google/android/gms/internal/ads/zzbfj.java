/*
 * Declares four public static final zzbeh constants, all created when the class loads. zza and zzb
 * come from zzbeh.zzd with the boolean value true. zzc and zzd come from zzbeh.zzb with long
 * values. Each key is produced by decrypt_string.decrypt from an int array, so the readable key
 * exists only at run time.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbfj {
   public static final zzbeh zza = zzbeh.zzd(decrypt_string.decrypt(new int[]{53434, 221, 219, 222, 201, 128, 211, 212, 204, 219, 214, 211, 222, 219, 206, 223, 229, 206, 213, 209, 223, 212, 229, 219, 206, 229, 200, 223, 220, 200, 223, 201, 210, 229, 201, 206, 219, 200, 206}), true);
   public static final zzbeh zzb = zzbeh.zzd(decrypt_string.decrypt(new int[]{39601, 214, 220, 194, 139, 212, 201, 193, 222, 194, 212, 238, 197, 222, 218, 212, 223, 238, 215, 222, 195, 238, 214, 220, 208, 139, 212, 223, 208, 211, 221, 212, 213}), true);
   /**
    * zzc and zzd use the same long-valued factory as the constants in zzbfi.
    */
   public static final zzbeh zzc = zzbeh.zzb(decrypt_string.decrypt(new int[]{13370, 93, 91, 94, 73, 0, 78, 83, 87, 95, 85, 79, 78, 101, 92, 85, 72, 101, 78, 72, 79, 73, 78, 86, 95, 73, 73, 101, 78, 85, 81, 95, 84, 0, 87, 83, 86, 86, 83, 73}), 2000L);
   public static final zzbeh zzd = zzbeh.zzb(decrypt_string.decrypt(new int[]{37529, 254, 248, 253, 234, 163, 250, 248, 250, 241, 252, 253, 198, 237, 246, 242, 252, 247, 163, 237, 237, 245, 198, 244, 240, 245, 245, 240, 234}), 10800000L);
}
