// Stand-in for the play-services Base64 helper (served only as an AAR, not fetched).
package com.google.android.gms.common.util;

import android.util.Base64;

public final class Base64Utils {
    private Base64Utils() {
    }

    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.DEFAULT);
    }
}
