/*
 * Returns whether the calling process, or the app itself, holds a named Android permission. A null
 * context returns false without any check. Otherwise the result of checkCallingOrSelfPermission is
 * compared with 0, which is PackageManager.PERMISSION_GRANTED. Any exception during the check also
 * returns false, so callers only ever see a boolean and never an error.
 */
package com.raltarix.media;

import android.content.Context;

import com.common.decrypt_string;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

public final class v9 {
    @JvmStatic
    public static final boolean a(Context context, String permission) {
        Intrinsics.checkNotNullParameter(permission, decrypt_string.decrypt(new int[]{
                25134, 94, 75, 92, 67, 71, 93, 93, 71, 65,
                64
        }));
        if (context == null) {
            return false;
        }
        try {
            return context.checkCallingOrSelfPermission(permission) == 0;
        } catch (Exception e) {
            Intrinsics.stringPlus(decrypt_string.decrypt(new int[]{
                    40767, 122, 71, 92, 90, 79, 75, 86, 80, 81,
                    31, 80, 92, 92, 74, 77, 77, 90, 91, 31,
                    72, 87, 86, 83, 90, 31, 92, 87, 90, 92,
                    84, 86, 81, 88, 31, 89, 80, 77, 31, 79,
                    90, 77, 82, 86, 76, 76, 86, 80, 81, 31
            }), permission);
            return false;
        }
    }
}
