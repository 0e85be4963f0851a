package com.norrezo.metrica.impl.core;

/**
 * Encodes a ContentRecord together with a ReportState2 into a byte array.
 */
public interface PayloadEncoder {

    byte[] encode(ContentRecord contentRecord, ReportState2 reportState);
}
