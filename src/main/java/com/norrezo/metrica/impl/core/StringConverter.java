/*
 * Converts a String to its UTF-8 bytes and only in that direction: toModel throws
 * UnsupportedOperationException on every call. Before encoding, one decoded literal input is
 * replaced by another decoded literal.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.core.api.Converter;

import java.nio.charset.Charset;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class StringConverter implements Converter<String, byte[]> {
    @Override
    public byte[] fromModel(String value) {
        // Kotlin's areEqual is null-safe, so a null value reaches the null check below instead of
        // failing here.
        if (Intrinsics.areEqual(decrypt_string.decrypt(new int[]{44793, 151, 152, 141, 144, 143, 156}), value)) {
            value = decrypt_string.decrypt(new int[]{46252, 230, 250, 225});
        }

        Charset charset = Charsets.UTF_8;
        // A null input throws NullPointerException carrying the decoded message.
        Objects.requireNonNull(value, decrypt_string.decrypt(new int[]{57121, 79, 84, 77, 77, 1, 66, 64, 79, 79, 78, 85, 1, 67, 68, 1, 66, 64, 82, 85, 1, 85, 78, 1, 79, 78, 79, 12, 79, 84, 77, 77, 1, 85, 88, 81, 68, 1, 75, 64, 87, 64, 15, 77, 64, 79, 70, 15, 114, 85, 83, 72, 79, 70}));

        byte[] bytes = value.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, decrypt_string.decrypt(new int[]{23513, 241, 173, 177, 176, 170, 249, 184, 170, 249, 179, 184, 175, 184, 247, 181, 184, 183, 190, 247, 138, 173, 171, 176, 183, 190, 240, 247, 190, 188, 173, 155, 160, 173, 188, 170, 241, 186, 177, 184, 171, 170, 188, 173, 240}));
        return bytes;
    }

    @Override
    public String toModel(byte[] it) {
        throw new UnsupportedOperationException();
    }
}
