/*
 * Holds one thread's record as a protobuf nano message and moves it to and from the wire format.
 * computeSerializedSize and writeTo check the fields under the same conditions and in the same
 * order, so the computed size matches the bytes written. mergeFrom reads fields back by tag: a
 * single field keeps the last value read, and repeated frames are appended to those already held.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One thread as sent with an error: priority (flags, 1; -1 when unknown), name (value, 2), state
 * (code, 3), group (label, 4), id (timestamp, 5) and its frames (entries, 6). Empty values are not
 * written, except the priority.
 */
public final class EventMessage extends MessageNano {
    /**
     * Stays -1 when the field is absent from the input. Since it is written unconditionally, a
     * negative value takes ten bytes on the wire as a sign-extended int32.
     */
    public int flags = -1;
    public String value = "";
    public int code;
    public String label = "";
    public long timestamp;
    public ClientConfigMessage[] entries = ClientConfigMessage.emptyArray();

    public EventMessage() {
        // -1 tells MessageNano that the size has not been computed yet.
        cachedSize = -1;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeInt32Size(1, flags);
        if (value != null && !value.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, value);
        if (code != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, code);
        if (label != null && !label.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, label);
        if (timestamp != 0) size += CodedOutputByteBufferNano.computeInt64Size(5, timestamp);
        // Null frame arrays and null elements are skipped here and in writeTo alike, so both
        // methods count the same frames.
        if (entries != null) {
            for (ClientConfigMessage entry : entries) {
                if (entry != null) size += CodedOutputByteBufferNano.computeMessageSize(6, entry);
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt32(1, flags);
        if (value != null && !value.isEmpty()) output.writeString(2, value);
        if (code != 0) output.writeInt32(3, code);
        if (label != null && !label.isEmpty()) output.writeString(4, label);
        if (timestamp != 0) output.writeInt64(5, timestamp);
        if (entries != null) {
            for (ClientConfigMessage entry : entries) {
                if (entry != null) output.writeMessage(6, entry);
            }
        }
        super.writeTo(output);
    }

    @Override
    public EventMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Each tag is the field number shifted left by three plus the wire type: 8 is field 1 as a
        // varint, 18 is field 2 length-delimited, 40 is field 5 as a varint and 50 is field 6
        // length-delimited. A tag of 0 marks the end of input.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 8: flags = input.readInt32(); break;
                case 18: value = input.readString(); break;
                case 24: code = input.readInt32(); break;
                case 34: label = input.readString(); break;
                case 40: timestamp = input.readInt64(); break;
                case 50: {
                    // Counts how many field-6 tags follow in a row without consuming them, so the
                    // array grows once for the whole run. For example, 2 frames held and 3 in a
                    // row give an array of 5.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    ClientConfigMessage[] grown = new ClientConfigMessage[entries.length + length];
                    System.arraycopy(entries, 0, grown, 0, entries.length);
                    for (int i = entries.length; i < grown.length; i++) {
                        grown[i] = new ClientConfigMessage();
                        input.readMessage(grown[i]);
                        // The tag between consecutive frames is consumed here; the tag after the
                        // last frame is left for the outer loop to read.
                        if (i < grown.length - 1) input.readTag();
                    }
                    entries = grown;
                    break;
                }
                default:
                    // Unknown fields are skipped; a false result means an end-group tag, which
                    // ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
