package com.norrezo.metrica.impl.core;

/**
 * The encoder of each ReportType: NONE hands the bytes on, GZIP compresses them (null when that
 * fails; ByteEncoder sends an empty array then).
 */
public class EncoderProvider {

    public interface Encoder {
        byte[] encode(byte[] bytes);
    }

    public Encoder getEncoder(ReportType type) {
        if (type == ReportType.GZIP) {
            return new Encoder() {
                @Override
                public byte[] encode(byte[] bytes) {
                    try {
                        return FileUtils2.gzipBytes(bytes);
                    } catch (Throwable e) {
                        return null;
                    }
                }
            };
        }
        return new Encoder() {
            @Override
            public byte[] encode(byte[] bytes) {
                return bytes;
            }
        };
    }
}
