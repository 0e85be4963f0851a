/*
 * Holds one Feature, built from a decrypted name with version 1, and an array containing only it.
 */
package com.google.android.gms.a00ds;

import com.common.decrypt_string;
import com.google.android.gms.common.Feature;

public final class zzg {

    public static final Feature zza = new Feature(decrypt_string.decrypt(new int[]{40032, 1, 4, 4, 9, 20, 9, 15, 14, 1,
    12, 63, 22, 9, 4, 5, 15, 63, 3, 19, 9}), 1L);

    public static final Feature[] zzb = {zza};
}
