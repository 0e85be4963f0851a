/*
 * Encrypts and decrypts stored strings with AES in CBC mode with PKCS5 padding. cipher derives
 * both the key and the IV from the package name: the key is the MD5 of the name's UTF-8 bytes, 16
 * bytes and so AES-128, and the IV is the MD5 of that key. Every call under the same package name
 * therefore builds the same cipher, so encodeConfig's output decodes with decodeConfig.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps stored text unreadable to other apps: AES over the UTF-8 text with a key made from the
 * app's package name, written as Base64. A failure gives null; a missing UTF-8 charset throws.
 */
public final class CipherUtils {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String CHARSET = "UTF-8";

    private CipherUtils() {
    }

    private static Cipher cipher(Context context, int mode) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] key = digest.digest(context.getPackageName().getBytes(CHARSET));
        // digest() resets the MessageDigest, so this second call hashes only the key.
        byte[] iv = digest.digest(key);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    public static String encodeConfig(Context context, String text) throws UnsupportedEncodingException {
        if (text == null) {
            return null;
        }
        byte[] bytes = text.getBytes(CHARSET);
        try {
            return Base64.encodeToString(cipher(context, Cipher.ENCRYPT_MODE).doFinal(bytes), Base64.NO_WRAP);
        } catch (Throwable ignored) {
            return null;
        }
    }

    public static String decodeConfig(Context context, String encoded) throws UnsupportedEncodingException {
        if (encoded == null) {
            return null;
        }
        byte[] bytes;
        try {
            // A wrong key, bad Base64 or broken padding lands in the catch and gives null.
            bytes = cipher(context, Cipher.DECRYPT_MODE).doFinal(Base64.decode(encoded, Base64.NO_WRAP));
        } catch (Throwable ignored) {
            return null;
        }
        // Outside the try, so only a missing UTF-8 charset can throw here.
        return new String(bytes, CHARSET);
    }
}
