/*
 * Turns a string into a lowercase hexadecimal digest. hashString feeds the string's UTF-8 bytes to
 * a MessageDigest whose algorithm name is built at run time, then writes each digest byte as two
 * hex digits. Null or empty input and an unavailable algorithm both log a message and return the
 * same default string.
 */
package com.hihonor.cloudservice.usm.skit.device.info;

import android.text.TextUtils;
import android.util.Log;

import com.common.decrypt_string;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtil {
    public static String hashString(String originalString) {
        String logTag = decrypt_string.decrypt(new int[]{3819, 153, 130, 136});
        String defaultResult = decrypt_string.decrypt(new int[]{38466});
        // TextUtils.isEmpty treats null and the empty string alike, so both take this early
        // return.
        if (TextUtils.isEmpty(originalString)) {
            String emptyInputMessage = decrypt_string.decrypt(new int[]{52250, 121, 117, 116, 110, 127, 116, 110, 58, 117, 104, 58, 123, 118, 125, 117, 104, 115, 110, 114, 119, 58, 115, 105, 58, 116, 111, 118, 118, 52});
            Log.i(logTag, emptyInputMessage);
            return defaultResult;
        }
        String digestAlgorithm = decrypt_string.decrypt(new int[]{23460, 247, 236, 229, 137, 150, 145, 146});
        String hashedString = defaultResult;
        try {
            // getInstance throws NoSuchAlgorithmException when the platform lacks the algorithm;
            // the catch below then leaves the default in place.
            MessageDigest messageDigest = MessageDigest.getInstance(digestAlgorithm);
            byte[] inputBytes = originalString.getBytes(StandardCharsets.UTF_8);
            int byteLength;
            messageDigest.update(inputBytes);
            byte[] byteData = messageDigest.digest();
            // Only a non-empty digest replaces the default result.
            if (byteData != null) {
                byteLength = byteData.length;
                if (byteLength != 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int hexInt = 0; hexInt < byteData.length; hexInt++) {
                        // Masking with 255 reads the signed byte as 0..255: byte -1 becomes 255
                        // and gives "ff", while byte 10 gives "a".
                        String hex = Integer.toHexString(byteData[hexInt] & 255);
                        // Single-digit values get a leading zero, so 10 is written "0a" and every
                        // byte takes exactly two characters.
                        if (hex.length() == 1) {
                            sb.append('0');
                        }
                        sb.append(hex);
                    }
                    // The text is twice the digest length: a 32-byte digest gives 64 characters.
                    hashedString = sb.toString();
                }
            }
        } catch (NoSuchAlgorithmException e) {
            String algorithmErrorMessage = decrypt_string.decrypt(new int[]{59794, 215, 224, 224, 253, 224, 178, 251, 252, 178, 245, 247, 252, 247, 224, 243, 230, 247, 178, 193, 218, 211, 178, 220, 253, 193, 231, 241, 250, 211, 254, 245, 253, 224, 251, 230, 250, 255, 215, 234, 241, 247, 226, 230, 251, 253, 252});
            Log.i(logTag, algorithmErrorMessage);
        }
        return hashedString;
    }
}
