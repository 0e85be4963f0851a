/*
 * Wraps another StateSerializer so that its bytes are encrypted with a SymmetricCipher on write
 * and decrypted on read; the default value comes straight from the wrapped serializer.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.StateSerializer;

import java.io.IOException;

public class EncryptedStateSerializer<T> implements StateSerializer<T> {
    private final StateSerializer<T> delegate;
    private final SymmetricCipher cipher;

    public EncryptedStateSerializer(final StateSerializer<T> $serializer, final SymmetricCipher $cipher) {
        delegate = $serializer;
        cipher = $cipher;
    }

    @Override
    public T defaultValue() {
        return delegate.defaultValue();
    }

    @Override
    public byte[] toByteArray(final T $value) {
        byte[] encrypted;
        try {
            encrypted = cipher.encrypt(this.delegate.toByteArray($value));
        } catch (Throwable ex) {
            // Any failure in serializing or encrypting yields an empty array instead of an
            // exception.
            encrypted = new byte[0];
        }
        return encrypted;
    }

    @Override
    public T toState(final byte[] $array) throws IOException {
        byte[] decrypted = null;
        try {
            decrypted = cipher.decrypt($array, 0, $array.length);
        } catch (Throwable ex) {
            // Decryption failures, a null array among them, surface as IOException; the wrapped
            // serializer parses only the decrypted bytes.
            throw new IOException(ex);
        }
        return delegate.toState(decrypted);
    }
}
