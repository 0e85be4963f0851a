package com.hihonor.hianalytics.core;

import com.hihonor.hianalytics.util.SignUtils;

/** A token's signature with the secret key: HMAC-SHA256 in Base64, "" without a key. */
final class SignatureUtil {
    private SignatureUtil() {
    }

    static String sign(String secretKey, String token) {
        if (secretKey == null || secretKey.isEmpty()) {
            return "";
        }
        return SignUtils.encode(SignUtils.sign(token, secretKey));
    }
}
