/*
 * Encodes and decodes a two-level protobuf nano message by hand. ProtoEvent holds an int32 type
 * and an optional Content, and Content holds bytes and an optional StatusMessage. Each level
 * sizes, writes and reads its own fields, hands unknown ones to WireFormatNano, and writes its
 * fields in number order before the base class's part.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * A value sent with its read status: type is field 1 (int32), content field 2 (value bytes as
 * field 1, status as field 2). Fields at their default value are not written.
 */
public final class ProtoEvent extends MessageNano {

    public static final class Content extends MessageNano {
        public byte[] value = WireFormatNano.EMPTY_BYTES;
        public StatusMessage status;

        public Content() {
            // -1 marks the size as not yet computed, so the nano runtime calls
            // computeSerializedSize before the size is first needed.
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // value starts as the shared empty array, not null, so checking the length is enough
            // here and in writeTo.
            if (value.length != 0) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, value);
            }
            if (status != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, status);
            }
            return size;
        }

        @Override
        public Content mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input is used up.
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2): a length-delimited byte
                    // string that replaces any earlier value.
                    case 10:
                        value = input.readBytes();
                        break;
                    // Tag 18 is field 2, length-delimited (2 << 3 | 2); a repeated field 2 merges
                    // into the existing status instead of replacing it.
                    case 18:
                        if (status == null) {
                            status = new StatusMessage();
                        }
                        input.readMessage(status);
                        break;
                    default:
                        // Unknown fields are skipped; false comes back on an end-group tag, which
                        // ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (value.length != 0) {
                output.writeBytes(1, value);
            }
            if (status != null) {
                output.writeMessage(2, status);
            }
            super.writeTo(output);
        }
    }

    public int type;
    public Content content;

    public ProtoEvent() {
        cachedSize = -1;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A type of 0 is not written, so 0 and an absent type read back alike.
        if (type != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, type);
        }
        if (content != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, content);
        }
        return size;
    }

    @Override
    public ProtoEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint (1 << 3 | 0).
                case 8:
                    type = input.readInt32();
                    break;
                case 18:
                    if (content == null) {
                        content = new Content();
                    }
                    input.readMessage(content);
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (type != 0) {
            output.writeInt32(1, type);
        }
        if (content != null) {
            output.writeMessage(2, content);
        }
        super.writeTo(output);
    }
}
