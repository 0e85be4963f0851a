/*
 * Encrypts each request body and decrypts each response body with an AES key that both ends derive
 * by ECDH. One key pair per instance is made on first use and kept, and its public half goes out
 * as the key header. The shared key is recomputed on every encrypt and decrypt from the server key
 * currently held by the request helper. Errors of the security library come out as IOException, so
 * the network layer treats them as a failed exchange.
 */
package com.hihonor.gamecenter.fallback.core.network.http.ecdh;

import android.util.Base64;

import com.hihonor.gamecenter.fallback.core.network.http.request.RequestEncryptor;
import com.hihonor.gamecenter.fallback.core.network.http.request.RequestHelper;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Body encryption with a key agreed by ECDH (P-256) between a key pair of this client and the
 * server's public key; AES-GCM with the SHA-256 of the shared secret, the IV first.
 */
public final class EcdhRequestEncryptor implements RequestEncryptor {
    /**
     * 12 bytes is the standard GCM nonce size, and the tag is 128 bits. A sealed body is therefore
     * 12 + plain length + 16 bytes, so 100 plain bytes become 128.
     */
    private static final int IV_LENGTH = 12;
    @NotNull
    private final RequestHelper requestHelper;
    private KeyPair keyPair;

    public EcdhRequestEncryptor(@NotNull RequestHelper requestHelper) {
        this.requestHelper = requestHelper;
    }

    /**
     * Synchronized so that concurrent first calls create a single pair; otherwise the key header
     * sent and the key used could come from different pairs.
     */
    private synchronized KeyPair keyPair() throws GeneralSecurityException {
        if (keyPair == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            keyPair = generator.generateKeyPair();
        }
        return keyPair;
    }

    private SecretKeySpec sharedKey() throws IOException {
        // Read on every call, so a key the server gives later takes effect on the next body. Until
        // then every encrypt and decrypt fails with IOException.
        String serverKey = requestHelper.getServerPublicKey();
        if (serverKey == null) {
            throw new IOException("no server public key for body encryption");
        }
        try {
            // IllegalArgumentException is caught below because Base64.decode throws it on
            // malformed input.
            PublicKey server = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.decode(serverKey, Base64.NO_WRAP)));
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(keyPair().getPrivate());
            agreement.doPhase(server, true);
            // Hashing the raw ECDH secret gives exactly 32 bytes, which makes an AES-256 key.
            byte[] secret = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());
            return new SecretKeySpec(secret, "AES");
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IOException("key agreement failed", e);
        }
    }

    @NotNull
    @Override
    public byte[] encrypt(@NotNull byte[] plain) throws IOException {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh random IV for every body, because GCM must not reuse an IV under one key,
            // and the key stays fixed while the pair and the server key do.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, sharedKey(), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(plain);
            // The IV goes first so decrypt can split it off by its fixed length.
            return ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array();
        } catch (GeneralSecurityException e) {
            throw new IOException("encryption failed", e);
        }
    }

    @NotNull
    @Override
    public byte[] decrypt(@NotNull byte[] sealed) throws IOException {
        // A body of 12 bytes or fewer has no room for ciphertext. One of 13 to 27 bytes passes
        // this check but fails the tag check in doFinal, which also ends as IOException.
        if (sealed.length <= IV_LENGTH) {
            throw new IOException("body too short");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, sharedKey(), new GCMParameterSpec(128, Arrays.copyOf(sealed, IV_LENGTH)));
            // doFinal checks the tag, so a changed or truncated body throws AEADBadTagException, a
            // GeneralSecurityException.
            return cipher.doFinal(sealed, IV_LENGTH, sealed.length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            throw new IOException("decryption failed", e);
        }
    }

    @NotNull
    @Override
    public String getKeyHeader() throws IOException {
        try {
            // X.509 encoding in Base64 without line breaks, the same form in which the server's
            // key is read.
            return Base64.encodeToString(keyPair().getPublic().getEncoded(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IOException("no key pair", e);
        }
    }
}
