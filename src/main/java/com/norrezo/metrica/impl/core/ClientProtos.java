/*
 * Holds the one nano protobuf message used here, StringList, which writes each byte array as field
 * 1 and reads runs of that field back in one step. mergeFrom asks how many field-1 entries follow
 * in a row, grows the array once for all of them, and reads them in sequence.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Client messages (nano); only the string list the converters build.
 */
public final class ClientProtos {

    private ClientProtos() {
    }

    /**
     * A list of strings as UTF-8 bytes, repeated field 1.
     */
    public static final class StringList extends MessageNano {
        public byte[][] values = WireFormatNano.EMPTY_BYTES_ARRAY;

        public StringList() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null entries are skipped, so they vanish on a round trip; empty arrays are still
            // written.
            for (byte[] value : values) {
                if (value != null) size += CodedOutputByteBufferNano.computeBytesSize(1, value);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (byte[] value : values) {
                if (value != null) output.writeBytes(1, value);
            }
            super.writeTo(output);
        }

        @Override
        public StringList mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                else if (tag == 10) {
                    // getRepeatedFieldArrayLength counts the consecutive tag-10 entries from here,
                    // this one included, and rewinds the input. With one value held and three
                    // entries ahead, count is 3 and merged has 4 slots: the loop fills slots 1 and
                    // 2 and reads the tag after each, and slot 3 takes the last value without
                    // reading the next tag, which the outer loop then reads.
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    byte[][] merged = new byte[values.length + count][];
                    System.arraycopy(values, 0, merged, 0, values.length);
                    for (int i = values.length; i < merged.length - 1; i++) {
                        merged[i] = input.readBytes();
                        input.readTag();
                    }
                    merged[merged.length - 1] = input.readBytes();
                    values = merged;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
