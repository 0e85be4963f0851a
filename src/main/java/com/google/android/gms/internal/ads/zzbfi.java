/*
 * Holds three public static final zzbeh constants, each created once when the class loads. Each is
 * built by zzbeh.zzb from two things: a key string that decrypt_string.decrypt produces from an
 * int array, and a long value. Every caller shares the same three references.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbfi {
   public static final zzbeh zza = zzbeh.zzb(decrypt_string.decrypt(new int[]{49126, 129, 135, 130, 149, 220, 135, 130, 185, 138, 137, 135, 130, 131, 148, 220, 146, 143, 139, 131, 137, 147, 146, 185, 139, 149}), 60000L);
   public static final zzbeh zzb = zzbeh.zzb(decrypt_string.decrypt(new int[]{60515, 4, 2, 7, 16, 89, 17, 6, 13, 7, 6, 17, 10, 13, 4, 89, 23, 10, 14, 6, 12, 22, 23, 60, 14, 16}), 60000L);
   public static final zzbeh zzc = zzbeh.zzb(decrypt_string.decrypt(new int[]{61783, 48, 54, 51, 36, 109, 37, 50, 36, 56, 59, 33, 50, 8, 49, 34, 35, 34, 37, 50, 109, 51, 50, 49, 54, 34, 59, 35, 8, 35, 62, 58, 50, 56, 34, 35, 8, 58, 36}), 30000L);
}
