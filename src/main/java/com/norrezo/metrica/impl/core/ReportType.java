package com.norrezo.metrica.impl.core;

/**
 * How a stored record's value is encoded when it is sent (ByteEncoder asks EncoderProvider for
 * the encoder of the record's type; Measurable gives the number sent with it). The files name no
 * value: as is and gzip are ours, the two encodings FileUtils2 has.
 */
public enum ReportType {
    NONE(0),
    GZIP(1);

    public final int value;

    ReportType(int value) {
        this.value = value;
    }

    /**
     * A null or unknown number gives NONE: the value goes as it is.
     */
    public static ReportType fromValue(Integer value) {
        if (value != null) {
            for (ReportType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
        }
        return NONE;
    }
}
