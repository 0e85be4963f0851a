/*
 * Turns a stored record into an outgoing byte payload. The record's token is Base64-decoded and
 * decompressed, then encoded again by the encoder that the provider picks for the record's report
 * type.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

public class ByteEncoder implements PayloadEncoder {

    @NonNull
    private final EncoderProvider encoder;

    public ByteEncoder() {
        this(new EncoderProvider());
    }

    @VisibleForTesting
    ByteEncoder(@NonNull final EncoderProvider encoder) {
        this.encoder = encoder;
    }

    @NonNull
    @Override
    public byte[] encode(@NonNull final ContentRecord record, @NonNull final ReportState2 state) {
        byte[] bytes;

        // Any failure while decoding, including a malformed or null token, gives an empty input
        // instead of an exception, so the chosen encoder still runs.
        try {
            bytes = FileUtils2.decompressFromBase64(record.token);
        } catch (Throwable e) {
            bytes = new byte[]{};
        }

        byte[] result = encoder.getEncoder(record.reportType).encode(bytes);
        // The result is never null: a null from the encoder becomes an empty array.
        return result == null ? new byte[]{} : result;
    }
}
