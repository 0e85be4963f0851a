/*
 * Opens a SharedPreferences file with a fixed decrypted name in mode 0, which is
 * Context.MODE_PRIVATE, for the given Context.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.decrypt_string;

public final class zzbcw {
    public static final SharedPreferences zza(Context context) {
        return context.getSharedPreferences(decrypt_string.decrypt(new int[]{13663, 56, 48, 48, 56, 51, 58, 0, 62, 59, 44, 0, 57, 51, 62, 56, 44}), 0);
    }
}
