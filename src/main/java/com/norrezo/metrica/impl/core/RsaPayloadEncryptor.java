package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a payload with a fresh AES key and IV (AES/CBC/PKCS5Padding) and prepends that key and
 * IV encrypted with the server's RSA public key (RSA/ECB/PKCS1Padding): the result is the RSA block
 * followed by the AES body. The default instance takes the server's key from the settings; without
 * a key it answers null, as a failed encryption does.
 */
public class RsaPayloadEncryptor {

    static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    static final String AES_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    static final int AES_KEY_LENGTH = 16;

    @Nullable
    private final PublicKey publicKey;
    private final SecureRandom random = new SecureRandom();

    public RsaPayloadEncryptor() {
        this(settingsKey());
    }

    /**
     * The server's key from the settings (the string metrica_report_public_key: X.509, Base64);
     * none before the service locator is made or when the setting is absent or unreadable.
     */
    @Nullable
    static PublicKey settingsKey() {
        try {
            ServiceLocator locator = ServiceLocator.getInstance();
            if (locator == null) {
                return null;
            }
            Context context = locator.getContext();
            int id = context.getResources().getIdentifier("metrica_report_public_key", "string", context.getPackageName());
            if (id == 0) {
                return null;
            }
            byte[] der = Base64.decode(context.getString(id), Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
        } catch (Throwable e) {
            return null;
        }
    }

    @VisibleForTesting
    RsaPayloadEncryptor(@Nullable final PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    /**
     * Null when there is no key or any step fails.
     */
    @Nullable
    public byte[] encrypt(@NonNull final byte[] data) {
        if (publicKey == null) {
            return null;
        }
        try {
            final byte[] key = new byte[AES_KEY_LENGTH];
            final byte[] iv = new byte[AES_KEY_LENGTH];
            random.nextBytes(key);
            random.nextBytes(iv);

            final Cipher aes = Cipher.getInstance(AES_TRANSFORMATION);
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            final byte[] body = aes.doFinal(data);

            final byte[] keyAndIv = new byte[AES_KEY_LENGTH * 2];
            System.arraycopy(key, 0, keyAndIv, 0, AES_KEY_LENGTH);
            System.arraycopy(iv, 0, keyAndIv, AES_KEY_LENGTH, AES_KEY_LENGTH);
            final Cipher rsa = Cipher.getInstance(RSA_TRANSFORMATION);
            rsa.init(Cipher.ENCRYPT_MODE, publicKey);
            final byte[] header = rsa.doFinal(keyAndIv);

            final byte[] result = new byte[header.length + body.length];
            System.arraycopy(header, 0, result, 0, header.length);
            System.arraycopy(body, 0, result, header.length, body.length);
            return result;
        } catch (Throwable e) {
            return null;
        }
    }
}
