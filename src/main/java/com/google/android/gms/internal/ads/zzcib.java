/*
 * Rewrites a string by inserting one extra string at a point found with two case-insensitive
 * regular expressions. The first pattern sets the insertion point. The second is tried only when
 * the first fails, and decides whether the extra string goes in front or is left out. Both
 * patterns are compiled once when the class loads and are shared by every call.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class zzcib {
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE, so matching ignores letter case.
     */
    private static final Pattern zza = Pattern.compile(decrypt_string.decrypt(new int[]{54368, 62, 60, 21, 38, 37, 38, 38, 95, 60, 19, 74, 72, 60, 19, 74, 92, 65, 77, 77, 72, 59, 62, 77, 61, 28, 72, 95, 65, 77, 77, 94, 73, 73, 74, 77, 77, 94, 73, 74, 60, 19, 74, 92, 65, 36, 47, 35, 52, 57, 48, 37, 72, 60, 19, 73, 75, 8, 20, 13, 12, 72, 28, 72, 60, 19, 73, 75, 59, 62, 94, 61, 74, 73, 94}), 2);
    /**
     * Checked only when zza finds nothing; a hit here returns the input unchanged.
     */
    private static final Pattern zzb = Pattern.compile(decrypt_string.decrypt(new int[]{2169, 39, 37, 12, 63, 60, 63, 63, 70, 37, 10, 83, 81, 37, 10, 83, 69, 88, 84, 84, 81, 34, 39, 84, 36, 5, 81, 70, 88, 84, 84, 71, 80, 80, 83, 84, 84, 71, 80, 83, 70, 37, 10, 83, 69, 88, 61, 54, 58, 45, 32, 41, 60, 34, 39, 71, 36, 83, 71}), 2);

    /**
     * Inserts the first extra string right after the first match of the first
     * pattern; if neither pattern matches, puts it in front of the input instead.
     */
    public static String zza(String url, String... params) {
        StringBuilder sb = new StringBuilder();
        Matcher matcher = zza.matcher(url);
        if (matcher.find()) {
            int endIndex = matcher.end();
            sb.append(url.substring(0, endIndex));
            // Only params[0] is read, so callers must pass at least one extra string; a null one
            // is skipped and nothing is inserted.
            for (int i = 0; i <= 0; i++) {
                String param = params[i];
                if (param != null) {
                    sb.append(param);
                }
            }
            // The rest after the match goes at the end; for example, a match ending at 5 in a
            // 12-character input puts characters 5 to 11 after the inserted string.
            url = url.substring(endIndex);
        } else if (!zzb.matcher(url).find()) {
            for (int i = 0; i <= 0; i++) {
                String param = params[i];
                if (param != null) {
                    sb.append(param);
                }
            }
        }
        // In both no-match branches url is still whole, so it follows any prepended string or
        // stands alone.
        sb.append(url);
        return sb.toString();
    }
}
