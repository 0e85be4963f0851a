/*
 * Provides URL helpers shared by the bridge and the web client: an allow list of bridge values, a
 * regex chosen per value, JavaScript string escaping and MIME type lookup from a URL. getMimeType
 * takes the text after the last separator in the URL path and looks it up in a table built once
 * from FileType, falling back to a fixed default. isImageUrl tests the prefix of that result. The
 * allow list and the strings that patternFor compares against are fixed decrypted constants.
 */
package com.meldabex.msdk.mbsignalcommon.windvane;

import android.net.Uri;
import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class UrlHelper {
    private static final String[] allowedValues = new String[]{decrypt_string.decrypt(new int[]{22007,128,129,168,159,142,149,133,158,147,205}), decrypt_string.decrypt(new int[]{31510,123,100,119,127,114,44}), decrypt_string.decrypt(new int[]{14262,197,197,198,140}), decrypt_string.decrypt(new int[]{27381,152,131,151,170,157,140,151,135,156,145,207})};
    private static final Pattern pattern = Pattern.compile(decrypt_string.decrypt(new int[]{63357,21,4,31,15,20,25,71,82,82,85,83,86,66,84,71,85,83,86,66,84,82,85,83,86,66,84,85,33,66,85,83,87,66,84,84,66}));
    private static final Pattern jsPattern = Pattern.compile(decrypt_string.decrypt(new int[]{35185,28,3,16,24,21,75,94,94,89,95,90,78,88,75,89,95,90,78,88,94,89,95,90,78,88,89,45,78,89,95,91,78,88,88,78}));
    private static final Pattern imagePattern = Pattern.compile(decrypt_string.decrypt(new int[]{3086,125,125,126,52,33,33,38,32,37,49,39,52,38,32,37,49,39,33,38,32,37,49,39,38,82,49,38,32,36,49,39,39,49}));
    private static final Pattern fontPattern = Pattern.compile(decrypt_string.decrypt(new int[]{47609,148,143,195,214,214,209,215,210,198,208,195,209,215,210,198,208,214,209,215,210,198,208,209,165,198,209,215,211,198,208,208,198}));
    /**
     * Maps each FileType extension to its MIME type. It is filled once in the static block and
     * only read after that.
     */
    private static Map<String, String> fileTypes = new HashMap<>();

    static {
        FileType[] types;
        int count = (types = FileType.values()).length;

        for(int i = 0; i < count; ++i) {
            FileType type = types[i];
            // If two FileType values share an extension, the later one in declaration order
            // overwrites the earlier one.
            fileTypes.put(type.getExtension(), type.getMimeType());
        }

    }

    public static boolean isAllowedValue(String value) {
        String[] values;
        int count = (values = allowedValues).length;

        for(int i = 0; i < count; ++i) {
            // The comparison is exact and case-sensitive, and a null value matches nothing, so the
            // method returns false.
            if (values[i].equals(value)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns null for any value other than the four compared strings, and two of the branches
     * share fontPattern.
     */
    public static Pattern patternFor(String value) {
        if(decrypt_string.decrypt(new int[]{21737,158,159,182,129,144,139,155,128,141,211}).equals(value)) {
            return fontPattern;
        } else if(decrypt_string.decrypt(new int[]{13416,5,26,9,1,12,82}).equals(value)) {
            return jsPattern;
        } else if(decrypt_string.decrypt(new int[]{87,36,36,39,109}).equals(value)) {
            return imagePattern;
        } else if(decrypt_string.decrypt(new int[]{40876,193,218,206,243,196,213,206,222,197,200,150}).equals(value)) {
            return fontPattern;
        } else {
            return null;
        }
    }

    // Escapes quote and backslash characters and writes non-Latin-1 characters as hex escapes
    public static String escapeForJs(String text) {
        // 1000 is only the initial capacity, and the buffer grows for longer text.
        StringBuffer buffer = new StringBuffer(1000);
        buffer.setLength(0);

        for(int i = 0; i < text.length(); ++i) {
            char current;
            String hex;
            // Characters up to 255 are copied as they are, except quote and backslash, which get a
            // fixed decrypted prefix.
            if ((current = text.charAt(i)) <= 255) {
                boolean escaped = false;

                int j;
                for(j = 0; j < 2; ++j) {
                    if ((new char[]{'\'', '\\'})[j] == current) {
                        escaped = true;
                        buffer.append(decrypt_string.decrypt(new int[]{33612,16}) + current);
                        break;
                    }
                }

                if (!escaped) {
                    buffer.append(current);
                }
            } else {
                buffer.append(decrypt_string.decrypt(new int[]{47194,6,47}));
                // Writes the high byte first and then the low byte, each in uppercase hex, with a
                // one-character pad before any single-digit byte. U+4E2D gives 4E then 2D after
                // the escape prefix, and U+0105 gives pad,1 then pad,5.
                hex = Integer.toHexString(current >>> 8).toUpperCase();
                if (hex.length() == 1) {
                    buffer.append(decrypt_string.decrypt(new int[]{16801,145}));
                }

                buffer.append(hex);
                hex = Integer.toHexString(current & 255).toUpperCase();
                if (hex.length() == 1) {
                    buffer.append(decrypt_string.decrypt(new int[]{16801,145}));
                }

                buffer.append(hex);
            }
        }

        return new String(buffer);
    }

    public static boolean isImageUrl(String url) {
        // True only when the looked-up MIME type starts with a fixed decrypted prefix, and unknown
        // extensions get the default type.
        return getMimeType(url).startsWith(decrypt_string.decrypt(new int[]{19370,195,199,203,205,207}));
    }

    public static String getMimeType(String url) {
        String fileName = getFileName(url);
        // The url parameter is reused to hold the looked-up type.
        url = fileTypes.get(fileName);
        return url == null ? decrypt_string.decrypt(new int[]{17641}) : url;
    }

    private static String getFileName(String url) {
        // Empty input, a URI with no path and a path without the separator all give the same fixed
        // decrypted default.
        if (TextUtils.isEmpty(url)) {
            return decrypt_string.decrypt(new int[]{6370});
        } else {
            String path;
            if ((path = Uri.parse(url).getPath()) != null) {
                int index;
                // Only the text after the last separator is kept, so with separators at indices 3
                // and 9 the result starts at index 10.
                if ((index = path.lastIndexOf(decrypt_string.decrypt(new int[]{38926,32}))) != -1) {
                    return path.substring(index + 1);
                }
            }

            return decrypt_string.decrypt(new int[]{6370});
        }
    }
}
