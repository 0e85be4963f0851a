/*
 * Reads a whole file and turns its bytes into a compressed, Base64-encoded protobuf message. The
 * raw bytes and the caller's options form a ProtoModel, and the serializer converts it to a
 * message. FileUtils2 then compresses the serialized bytes. Any exception, or contents that
 * isEmptyBytes reports empty, gives null.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.MessageNano;

import java.io.File;
import java.io.FileInputStream;

public final class ProtoFileReader implements Converter2<File, ReadOptions, String> {

    private final EventTypeConverter serializer;

    public ProtoFileReader(final EventTypeConverter serializer) {
        this.serializer = serializer;
    }

    @Override
    public String convert(final File file, final ReadOptions options) {
        String result = null;
        try {
            byte[] protoBufBytes = null;
            String absPath = file.getAbsolutePath();
            if (absPath != null) {
                protoBufBytes = null;
                File source = new File(absPath);
                FileInputStream f = null;
                try { // Here you open the file stream
                    f = new FileInputStream(source);

                    protoBufBytes = FileUtils2.readAllBytes(f);
                } catch (final Throwable ignored) {
                } finally {
                    // Closes the stream whether reading succeeded or threw.
                    CommonUtils.closeQuietly(f);
                }
            }

            // When isEmptyBytes reports the bytes empty, conversion is skipped and the result
            // stays null.
            if (!CommonUtils.isEmptyBytes(protoBufBytes)) {
                final ProtoModel protoModel = new ProtoModel(
                        protoBufBytes,
                        options
                );

                // The result is the serialized message, compressed and Base64-encoded by FileUtils2.
                result = FileUtils2.compressToBase64(MessageNano.toByteArray(serializer.fromModel(protoModel)));
            }
        } catch (Throwable ignored) {

        }
        return result;
    }
}
