package com.hihonor.secure.android.common.enc2;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Device-bound signing: a hash of what the device says about itself, and an HMAC-SHA256 of a
 * text with a key, in Base64.
 */
public class ODS {
    public String getDeviceInfoHash(Context context) throws Exception {
        String info = Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.FINGERPRINT + "|" + context.getPackageName();
        return Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(info.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String getAkInfo(String text, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
