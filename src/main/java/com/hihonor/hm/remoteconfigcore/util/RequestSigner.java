/*
 * Builds request signatures and random strings for outgoing requests. signRequest joins a
 * decrypted prefix with path, query body, post body, app id and timestamp, each separated by a
 * decrypted separator. It then passes that string to computeMac. computeMac keys a Mac with the
 * Base64-decoded secret and returns the Base64 result. generateRandomString is independent and
 * returns a 32-character value drawn from a decrypted alphabet.
 */
package com.hihonor.hm.remoteconfigcore.util;

import android.util.Base64;
import android.util.Log;

import com.common.decrypt_string;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求签名生成
 *
 */

public class RequestSigner {
    private static final String LOG_TAG = "RemoteConfigManager";

    /**
     * 生成32位随机字符串
     *
     */
    public static String generateRandomString() {
        // A new Random is created on every call, seeded by the runtime.
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        String chars = decrypt_string.decrypt(new int[]{65218,163,160,161,166,167,164,165,170,171,168,169,174,175,172,173,178,179,176,177,182,183,180,181,186,187,184,242,243,240,241,246,247,244,245,250,251});
        for (int i = 0; i < 32; i++) {
            // Indexes are in 0 to 35, so the decrypted alphabet must have at least 36 characters
            // or charAt throws.
            int randomIndex = random.nextInt(36);
            sb.append(chars.charAt(randomIndex));
        }
        return sb.toString();
    }

    /**
     * 生成签名
     *
     */
    public static String signRequest(String path, String getBody, String postBody,
                                     String appId, String secretKey, String headerTimeStamp) {
        String prefix = decrypt_string.decrypt(new int[]{29138,130,157,129,134,244});
        String separator = decrypt_string.decrypt(new int[]{8308,82});
        // The field order is fixed, so the receiver must join the same fields in the same order to
        // match, and a null argument is joined as the text "null".
        String sk1 = prefix + path + separator + getBody + separator
                + postBody + separator + appId + separator + headerTimeStamp;
        try {
            // Errors from computeMac are caught here, including an unknown algorithm, a rejected
            // key and a secret that is not valid Base64.
            return computeMac(sk1, secretKey);
        } catch (Exception e) {
            Log.e(decrypt_string.decrypt(new int[]{48057,235,220,212,214,205,220,250,214,215,223,208,222,244,216,215,216,222,220,203}), decrypt_string.decrypt(new int[]{52129,242,196,194,211,196,213,234,196,216,244,213,200,205,155,129}) + e);
            // On any failure the caller gets this fixed decrypted value instead of an exception,
            // so a request can still be sent with it.
            return decrypt_string.decrypt(new int[]{21490});
        }

    }

    /**
     * 使用Base64解码后的密钥对数据计算消息认证码，并以Base64返回
     *
     */
    public static String computeMac(String message, String signatureSecret) throws NoSuchAlgorithmException, InvalidKeyException {
        // The same decrypted algorithm name names both the Mac and the key spec, so the key is
        // created for the algorithm that uses it.
        String algorithm = decrypt_string.decrypt(new int[]{45452,196,225,237,239,223,196,205,190,185,186});
        Mac mac = Mac.getInstance(algorithm);
        // The secret must be Base64 text, and Base64.decode throws IllegalArgumentException on bad
        // input.
        byte[] keyBytes = Base64.decode(signatureSecret, Base64.DEFAULT);
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, algorithm);
        mac.init(secretKey);
        // The message is encoded as UTF-8, so non-ASCII characters in any field change the bytes
        // that are signed.
        byte[] signature = mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP leaves out line breaks, so the signature is one line that fits in a header.
        return Base64.encodeToString(signature, Base64.NO_WRAP);
    }
}
