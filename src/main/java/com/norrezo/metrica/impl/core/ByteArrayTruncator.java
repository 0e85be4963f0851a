/*
 * Caps a byte array at a maximum length taken from the descriptor's id, copying longer arrays into
 * a prefix of exactly that length and, when the owner logger is enabled, passing the name, the
 * original array and the limit to its fw call.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.coreutils.logger.BaseLogger;

public class ByteArrayTruncator extends BaseDescriptor<byte[]> {
    public ByteArrayTruncator(int id, String name, EventLogger eventLogger) {
        super(id, name, eventLogger);
    }

    @Override
    public byte[] truncate(byte[] obj) {
        byte[] bytes = (byte[]) obj;
        // Null and arrays no longer than the limit come back unchanged; with limit 4, a 6-byte
        // array yields its first 4 bytes.
        if (bytes != null && bytes.length > super.getId()) {
            byte[] truncated = new byte[super.getId()];
            System.arraycopy(bytes, 0, truncated, 0, super.getId());
            if (this.owner.isEnabled()) {
                BaseLogger eventLogger = this.owner;
                Object[] args = {super.getName(), bytes, super.getId()};
                eventLogger.fw(com.common.decrypt_string.decrypt(new int[]{65312, 2, 5, 83, 2, 0, 5, 83, 0, 69, 88, 67, 69, 69, 68, 69, 68, 0, 76, 73, 77, 73, 84, 0, 79, 70, 0, 5, 68, 0, 66, 89, 84, 69, 83}), args);
            }
            return truncated;
        }
        return bytes;
    }
}
