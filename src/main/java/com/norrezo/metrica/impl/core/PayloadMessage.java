/*
 * A protobuf nano message made of one nested decimal message, one int and eight byte fields.
 * computeSerializedSize and writeTo skip the same unset values (a null message, a zero int, an
 * empty array), so the counted size matches the bytes written. mergeFrom reads fields back by tag
 * and leaves absent ones as they were. Size and write both walk bytesFields, where each byte
 * field's number comes from its slot.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * An ad revenue as sent (AdRevenueSerializer fills it): the amount as mantissa and exponent
 * (timeInfo, 1), currency (nonce, 2), ad type code (mode, 3), ad network (signature, 4), unit id
 * (deviceId, 5), unit name (appVersion, 6), placement id (locale, 7), placement name (sessionId,
 * 8), the payload JSON (checksum, 9) and precision (extras, 10). Empty values are not written.
 */
public final class PayloadMessage extends MessageNano {

    /** Mantissa (timestamp, 1) and exponent (type, 2) of a decimal amount. */
    public static final class TimeInfo extends MessageNano {
        public long timestamp;
        public int type;

        public TimeInfo() {
            // -1 marks the size as not yet computed; the nano runtime's getSerializedSize fills it
            // from computeSerializedSize.
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Zero is the default and is left off the wire, and a reader gets 0 back either way;
            // the size must skip exactly what writeTo skips.
            if (timestamp != 0) size += CodedOutputByteBufferNano.computeInt64Size(1, timestamp);
            if (type != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, type);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (timestamp != 0) output.writeInt64(1, timestamp);
            if (type != 0) output.writeInt32(2, type);
            super.writeTo(output);
        }

        @Override
        public TimeInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 is the end of input; 8 is field 1 as a varint (1<<3|0), 16 is field 2
                // (2<<3|0). Other fields are skipped, and one that can't be skipped (an end-group
                // tag) ends the read.
                if (tag == 0) return this;
                else if (tag == 8) timestamp = input.readInt64();
                else if (tag == 16) type = input.readInt32();
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    public TimeInfo timeInfo;
    public byte[] nonce = WireFormatNano.EMPTY_BYTES;
    public int mode;
    public byte[] signature = WireFormatNano.EMPTY_BYTES;
    public byte[] deviceId = WireFormatNano.EMPTY_BYTES;
    public byte[] appVersion = WireFormatNano.EMPTY_BYTES;
    public byte[] locale = WireFormatNano.EMPTY_BYTES;
    public byte[] sessionId = WireFormatNano.EMPTY_BYTES;
    public byte[] checksum = WireFormatNano.EMPTY_BYTES;
    public byte[] extras = WireFormatNano.EMPTY_BYTES;

    public PayloadMessage() {
        cachedSize = -1;
    }

    private byte[][] bytesFields() {
        // Index i holds field i+2: nonce at 0 is field 2 and extras at 8 is field 10. The null at
        // 1 keeps the place of field 3, the int mode.
        return new byte[][]{nonce, null, signature, deviceId, appVersion, locale, sessionId, checksum, extras};
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (timeInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, timeInfo);
        if (mode != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, mode);
        byte[][] fields = bytesFields();
        for (int i = 0; i < fields.length; i++) {
            if (fields[i] != null && fields[i].length > 0) {
                size += CodedOutputByteBufferNano.computeBytesSize(i + 2, fields[i]);
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (timeInfo != null) output.writeMessage(1, timeInfo);
        byte[][] fields = bytesFields();
        for (int i = 0; i < fields.length; i++) {
            // Slot 1 writes mode in its place, so fields go out in ascending number order from 1
            // to 10.
            if (i == 1) {
                if (mode != 0) output.writeInt32(3, mode);
            } else if (fields[i].length > 0) {
                output.writeBytes(i + 2, fields[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    public PayloadMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                // An existing TimeInfo is merged into rather than replaced, so a repeated field 1
                // combines with the first, as protobuf merging of embedded messages does.
                case 10: input.readMessage(timeInfo == null ? (timeInfo = new TimeInfo()) : timeInfo); break;
                // Tags are field<<3 | wire type: 18 is field 2 length-delimited (2<<3|2), 24 is
                // field 3 varint (3<<3|0), 82 is field 10 (10<<3|2).
                case 18: nonce = input.readBytes(); break;
                case 24: mode = input.readInt32(); break;
                case 34: signature = input.readBytes(); break;
                case 42: deviceId = input.readBytes(); break;
                case 50: appVersion = input.readBytes(); break;
                case 58: locale = input.readBytes(); break;
                case 66: sessionId = input.readBytes(); break;
                case 74: checksum = input.readBytes(); break;
                case 82: extras = input.readBytes(); break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
