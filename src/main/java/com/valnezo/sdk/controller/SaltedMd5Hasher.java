/*
 * Checks whether a given hash matches the hash of two strings joined together with the stored
 * salt. Hashing uses HashUtils.hash, and if that throws it falls back to a local MessageDigest
 * digest rendered as lowercase hex. The comparison ignores case, and any exception during verify
 * yields false.
 */
package com.valnezo.sdk.controller;

import com.common.decrypt_string;
import com.valnezo.sdk.utils.HashUtils;

import java.security.MessageDigest;
import java.util.UUID;

final class SaltedMd5Hasher {
    private static final String ALGORITHM = "MD5";
    private String salt;

    SaltedMd5Hasher(String salt) {
        this.salt = salt;
    }

    static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    private String hashString(String str) {
        try {
            return HashUtils.hash(str);
        } catch (Exception e) {
            e.printStackTrace();
            // falls back to a local MD5 digest
            return md5(str);
        }
    }

    private String toHex(byte[] b) throws Exception {
        StringBuilder stringBuilder = new StringBuilder();
        for (byte b1 : b) {
            // The mask turns the signed byte into 0 to 255, so -1 becomes 255 and prints as "ff"
            // instead of a sign-extended value.
            int value = b1 & 255;
            String hexString = Integer.toHexString(value);
            if (hexString.length() < 2) {
                // A value with one hex digit, such as 10 giving "a", gets a prefix string before
                // it is appended.
                hexString = decrypt_string.decrypt(new int[]{30727, 55}) + hexString;
            }
            stringBuilder.append(hexString);
        }
        return stringBuilder.toString();
    }

    private String md5(String input) {
        String decrypt_str = decrypt_string.decrypt(new int[]{26198, 27, 18, 99});
        try {
            MessageDigest digest = MessageDigest.getInstance(decrypt_str);
            // getBytes uses the platform default charset, so non-ASCII input can digest
            // differently across devices.
            digest.update(input.getBytes());
            return toHex(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            // On any digest failure a fixed string is returned instead of a hash.
            return decrypt_string.decrypt(new int[]{6458});
        }
    }

    boolean verify(String first, String second, String passedHash) {
        try {
            // Null parts are concatenated as the text "null", while a null passedHash throws and
            // ends up returning false.
            return passedHash.equalsIgnoreCase(hashString(first + second + salt));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    String getSalt() {
        return salt;
    }
}
