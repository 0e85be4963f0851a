/*
 * Request-body encrypter that hands every payload to an RsaPayloadEncryptor and always reports
 * AES_RSA as its mode. Callers can then tag a request with the same mode its bytes were produced
 * under.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.norrezo.metrica.networktasks.api.RequestBodyEncrypter;
import com.norrezo.metrica.networktasks.api.RequestBodyEncryptionMode;

public class AesRsaRequestEncrypter implements RequestBodyEncrypter {

    @Nullable
    private RsaPayloadEncryptor rsaPayloadEncryptor;

    /**
     * The public constructor builds its own RsaPayloadEncryptor, while the package-private one
     * lets tests inject a prepared instance.
     */
    public AesRsaRequestEncrypter() {
        this(new RsaPayloadEncryptor());
    }

    @VisibleForTesting
    AesRsaRequestEncrypter(@NonNull RsaPayloadEncryptor rsaPayloadEncryptor) {
        this.rsaPayloadEncryptor = rsaPayloadEncryptor;
    }

    @Override
    @Nullable
    public byte[] encrypt(@NonNull final byte[] bytes) {
        return rsaPayloadEncryptor.encrypt(bytes);
    }

    @NonNull
    @Override
    public RequestBodyEncryptionMode getEncryptionMode() {
        return RequestBodyEncryptionMode.AES_RSA;
    }
}
