/*
 * Decides whether a file name's extension fits a VAST media type. It compares the text after the
 * last separator with mediaType2.toString, ignoring case. It also accepts any pairing of two fixed
 * names on the file side with two fixed names on the type side, and those checks are
 * case-sensitive.
 */
package com.miterix.sdk.util;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.model.vast.MediaType2;

public class MediaTypeMatcher {
    public static boolean matches(String srcFileName, MediaType2 mediaType2) {
        String exitedFormat;
        if (srcFileName != null) {
            // If the separator is absent, lastIndexOf returns -1, so the +1 makes the whole name
            // the format.
            exitedFormat = srcFileName.substring(srcFileName.lastIndexOf(decrypt_string.decrypt(new int[]{27642, 212})) + 1);
        } else {
            exitedFormat = decrypt_string.decrypt(new int[]{64798});
        }
        String neededFormat = mediaType2.toString();
        if (neededFormat.equalsIgnoreCase(exitedFormat)) {
            return true;
        }
        if ((exitedFormat.equals(decrypt_string.decrypt(new int[]{52170, 160, 186, 175, 173})) || exitedFormat.equals(decrypt_string.decrypt(new int[]{43286, 124, 102, 113}))) && (neededFormat.equals(decrypt_string.decrypt(new int[]{57482, 192, 250, 239, 237})) || neededFormat.equals(decrypt_string.decrypt(new int[]{59653, 79, 117, 98})))) {
            return true;
        }
        return false;
    }
}
