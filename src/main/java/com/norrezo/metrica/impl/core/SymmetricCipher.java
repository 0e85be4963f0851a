/*
 * Encrypts and decrypts byte arrays with a transformation, key and IV that are fixed at
 * construction. Each call builds a new key spec and Cipher instance, so calls share no cipher
 * state; the algorithm name given to the key spec is an encoded string.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SymmetricCipher {
    private final String transformation;
    private final byte[] key;
    private final byte[] iv;

    public SymmetricCipher(final String $transformation, final byte[] $key, final byte[] $iv) {
        transformation = $transformation;
        key = $key;
        iv = $iv;
    }

    public byte[] encrypt(final byte[] $data) throws Throwable {
        final SecretKeySpec mSecretKeySpec = new SecretKeySpec(key, decrypt_string.decrypt(new int[] { 61407, 158, 154, 140 }));
        final Cipher mCipher = Cipher.getInstance(transformation);
        mCipher.init(Cipher.ENCRYPT_MODE, mSecretKeySpec, new IvParameterSpec(iv));
        return mCipher.doFinal($data);
    }

    public byte[] decrypt(final byte[] $source, int $offset, int $size) throws Throwable {
        final SecretKeySpec mSecretKeySpec = new SecretKeySpec(key, decrypt_string.decrypt(new int[] { 55884, 13, 9, 31 }));
        final Cipher mCipher = Cipher.getInstance(transformation);
        mCipher.init(Cipher.DECRYPT_MODE, mSecretKeySpec, new IvParameterSpec(iv));
        // Only the bytes from offset through size are processed; any exception from the cipher
        // passes to the caller.
        return mCipher.doFinal($source, $offset, $size);
    }
}
