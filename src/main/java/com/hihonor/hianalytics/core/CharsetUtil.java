/*
 * Chooses once, at class load, the charset the rest of the library shares through the static
 * charset field. On SDK 19 and above it is UTF-8; on older devices it looks a charset up by name
 * and falls back to the platform default, logging why, if the lookup throws.
 */
package com.hihonor.hianalytics.core;

import android.os.Build;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.SystemUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetUtil {
    public static final Charset charset;

    static {
        Charset selected;
        // StandardCharsets is only available from API level 19, so older releases must resolve the
        // charset by name instead.
        if (Build.VERSION.SDK_INT >= 19) {
            selected = StandardCharsets.UTF_8;
        } else {
            String str = decrypt_string.decrypt(new int[]{27591, 146, 147, 129, 234, 255});
            try {
                selected = Charset.forName(str);
            } catch (Throwable th) {
                // Catching Throwable keeps class initialisation from failing, so charset is never
                // left unassigned.
                selected = Charset.defaultCharset();
                Logger2.warn(decrypt_string.decrypt(new int[]{42683, 248, 212, 214, 214, 212, 213, 248, 212, 213, 200, 207, 218, 213, 207, 200}), decrypt_string.decrypt(new int[]{8516, 45, 42, 45, 48, 100, 39, 44, 37, 54, 55, 33, 48, 121}) + selected + decrypt_string.decrypt(new int[]{54070, 26, 80, 87, 95, 90, 115, 11}) + SystemUtils.getDesensitizedException(th));
            }
        }
        charset = selected;
    }
}
