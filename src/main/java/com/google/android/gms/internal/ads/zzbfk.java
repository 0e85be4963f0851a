/*
 * Declares one public static final zzbeh, built by zzbeh.zzd from a decoded key and the boolean
 * false.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbfk {
   public static final zzbeh zza = zzbeh.zzd(decrypt_string.decrypt(new int[]{60058, 253, 251, 254, 233, 160, 236, 243, 254, 255, 245, 160, 247, 255, 238, 232, 243, 249, 197, 232, 255, 234, 245, 232, 238, 243, 244, 253, 197, 255, 244, 251, 248, 246, 255, 254}), false);
}
