/*
 * Encrypts and decrypts strings with a symmetric key kept in an Android keystore under a
 * caller-supplied alias, creating a 256-bit key on first use. encrypt lets the cipher choose a
 * fresh IV, prepends that 16-byte IV to the ciphertext and turns the bytes into a string through
 * ByteCodec. decrypt reverses this: it decodes, takes the first 16 bytes as the IV and decrypts
 * the rest. Both fetch the key through getSecretKey, and they log failures and return fallback
 * values instead of throwing.
 */
package com.hihonor.honorid.crypto;

import android.annotation.TargetApi;
import android.security.keystore.KeyGenParameterSpec;

import com.common.decrypt_string;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import sdk.base.common.core.log.Logger;

public class AesCipher {
    public static String decrypt(String str, String str2) {
        byte[] iv;
        byte[] plain;
        byte[] data = ByteCodec.decode(str2);
        String decrypt = decrypt_string.decrypt(new int[]{53306});
        String decrypt2 = decrypt_string.decrypt(new int[]{8866, 233, 199, 219, 241, 214, 205, 208, 199, 231, 204, 193, 208, 219, 210, 214, 227, 204, 198, 230, 199, 193, 208, 219, 210, 214});
        // Data of 16 bytes or fewer cannot hold an IV plus any ciphertext, so it is rejected
        // before the keystore is touched; exactly 16 bytes is rejected too.
        if (data.length <= 16) {
            Logger.warn(decrypt2, decrypt_string.decrypt(new int[]{16606, 154, 187, 189, 172, 167, 174, 170, 254, 173, 177, 171, 172, 189, 187, 254, 186, 191, 170, 191, 254, 183, 173, 254, 183, 176, 168, 191, 178, 183, 186, 240}), true);
            return decrypt;
        }
        try {
            SecretKey secretKey = getSecretKey(str);
            // The first 16 bytes hold the IV, the rest is the ciphertext.
            iv = Arrays.copyOf(data, 16);
            Cipher instance = Cipher.getInstance(decrypt_string.decrypt(new int[]{64196, 133, 129, 151, 235, 135, 134, 135, 235, 148, 143, 135, 151, 243, 148, 165, 160, 160, 173, 170, 163}));
            // Mode 2 is Cipher.DECRYPT_MODE, and the IV read from the input must be supplied
            // because the cipher cannot choose one when decrypting.
            instance.init(2, secretKey, new IvParameterSpec(iv));
            // Decrypts only the bytes after the IV; a 48-byte input gives offset 16 and length 32.
            plain = instance.doFinal(data, 16, data.length - 16);
        } catch (RuntimeException unused) {
            // Runtime failures are logged as errors and checked ones such as a wrong key or bad
            // padding as warnings. Both leave an empty array, so the conversion below yields an
            // empty string.
            Logger.error(decrypt2, decrypt_string.decrypt(new int[]{64805, 119, 80, 75, 81, 76, 72, 64, 96, 93, 70, 64, 85, 81, 76, 74, 75}), true);
            plain = new byte[0];
        } catch (Exception unused2) {
            Logger.warn(decrypt2, decrypt_string.decrypt(new int[]{42534, 98, 67, 69, 84, 95, 86, 82, 6, 67, 94, 69, 67, 86, 82, 79, 73, 72}), true);
            plain = new byte[0];
        }
        try {
            // The charset named here must match the one encrypt uses to turn the plaintext into
            // bytes.
            return new String(plain, decrypt_string.decrypt(new int[]{33900, 57, 56, 42, 65, 84}));
        } catch (UnsupportedEncodingException unused3) {
            Logger.error(decrypt2, decrypt_string.decrypt(new int[]{53051, 78, 85, 73, 94, 90, 88, 83, 90, 89, 87, 94, 27, 110, 85, 72, 78, 75, 75, 84, 73, 79, 94, 95, 126, 85, 88, 84, 95, 82, 85, 92, 126, 67, 88, 94, 75, 79, 82, 84, 85}), true);
            return decrypt;
        }
    }

    public static String encrypt(String str, String str2) {
        String decrypt = decrypt_string.decrypt(new int[]{38702, 101, 75, 87, 125, 90, 65, 92, 75, 107, 64, 77, 92, 87, 94, 90, 111, 64, 74, 106, 75, 77, 92, 87, 94, 90});
        byte[] result = new byte[0];
        try {
            Cipher instance = Cipher.getInstance(decrypt_string.decrypt(new int[]{21323, 10, 14, 24, 100, 8, 9, 8, 100, 27, 0, 8, 24, 124, 27, 42, 47, 47, 34, 37, 44}));
            // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the cipher generates a new one on
            // each call, which must be read back with getIV.
            instance.init(1, getSecretKey(str));
            byte[] doFinal = instance.doFinal(str2.getBytes(decrypt_string.decrypt(new int[]{39926, 163, 162, 176, 219, 206})));
            byte[] iv = instance.getIV();
            // The output layout needs a 16-byte IV because decrypt always splits off exactly 16
            // bytes. Any other IV returns a fixed string that is not ByteCodec-encoded.
            if (iv == null || iv.length != 16) {
                Logger.warn(decrypt, decrypt_string.decrypt(new int[]{53590, 31, 0, 118, 63, 37, 118, 63, 56, 32, 55, 58, 63, 50, 120}), true);
                return decrypt_string.decrypt(new int[]{63272});
            }
            // Output is the IV followed by the ciphertext.
            byte[] copyOf = Arrays.copyOf(iv, iv.length + doFinal.length);
            System.arraycopy(doFinal, 0, copyOf, iv.length, doFinal.length);
            result = copyOf;
        } catch (RuntimeException unused) {
            Logger.error(decrypt, decrypt_string.decrypt(new int[]{52947, 129, 166, 189, 167, 186, 190, 182, 150, 171, 176, 182, 163, 167, 186, 188, 189}), true);
        } catch (Exception unused2) {
            Logger.warn(decrypt, decrypt_string.decrypt(new int[]{54720, 133, 174, 163, 178, 185, 176, 180, 224, 165, 184, 163, 165, 176, 180, 169, 175, 174}), true);
        }
        // After a caught exception, result is still the empty array, so the caller gets the
        // encoding of zero bytes.
        return ByteCodec.encode(result);
    }

    /**
     * Looks up a secret key under the alias and generates one if none exists. Purpose 3 combines
     * encrypt and decrypt. Keystore keys only work with the block modes and paddings set here, so
     * these must agree with the transformation requested in encrypt and decrypt. Returns null
     * after logging on any failure.
     */
    @TargetApi(23)
    private static SecretKey getSecretKey(String str) {
        String decrypt = decrypt_string.decrypt(new int[]{27860, 159, 177, 173, 135, 160, 187, 166, 177, 145, 186, 183, 166, 173, 164, 160, 149, 186, 176, 144, 177, 183, 166, 173, 164, 160});
        String decrypt2 = decrypt_string.decrypt(new int[]{10461, 156, 179, 185, 175, 178, 180, 185, 150, 184, 164, 142, 169, 178, 175, 184});
        try {
            KeyStore instance = KeyStore.getInstance(decrypt2);
            // A keystore must be loaded before it can be queried; null means no load parameters.
            instance.load(null);
            Key key = instance.getKey(str, null);
            // An entry that is not a SecretKey is not returned, and a new key is generated under
            // the same alias instead.
            if (key != null && (key instanceof SecretKey)) {
                return (SecretKey) key;
            }
            KeyGenerator instance2 = KeyGenerator.getInstance(decrypt_string.decrypt(new int[]{10913, 224, 228, 242}), decrypt2);
            instance2.init(new KeyGenParameterSpec.Builder(str, 3).setBlockModes(decrypt_string.decrypt(new int[]{54589, 126, 127, 126})).setEncryptionPaddings(decrypt_string.decrypt(new int[]{38836, 228, 255, 247, 231, 131, 228, 213, 208, 208, 221, 218, 211})).setKeySize(256).build());
            return instance2.generateKey();
        } catch (RuntimeException unused) {
            Logger.error(decrypt, decrypt_string.decrypt(new int[]{34047, 173, 138, 145, 139, 150, 146, 154, 186, 135, 156, 154, 143, 139, 150, 144, 145}), true);
            return null;
        } catch (Exception unused2) {
            Logger.warn(decrypt, decrypt_string.decrypt(new int[]{18359, 240, 210, 217, 210, 197, 214, 195, 210, 151, 220, 210, 206, 151, 210, 207, 212, 210, 199, 195, 222, 216, 217, 151}), true);
            return null;
        }
    }
}
