package com.hihonor.gamecenter.fallback.core.network.http.request;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

/**
 * Encrypts request bodies and decrypts response bodies.
 */
public interface RequestEncryptor {
    @NotNull
    byte[] encrypt(@NotNull byte[] plain) throws IOException;

    @NotNull
    byte[] decrypt(@NotNull byte[] cipher) throws IOException;

    /** The header that tells the server how to decrypt (the client's public key). */
    @NotNull
    String getKeyHeader() throws IOException;
}
