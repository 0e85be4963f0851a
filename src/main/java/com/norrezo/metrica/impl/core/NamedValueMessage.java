/*
 * A hand-written nano protobuf message with five fields: name, count, label, enabled and duration.
 * reset sets the defaults. computeSerializedSize and writeTo must skip the same default-valued
 * fields, so the computed size matches the bytes written. mergeFrom reads tags until the end of
 * input and overwrites the matching field each time.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class NamedValueMessage extends MessageNano {

    /**
     * A shared zero-length array, created lazily under the nano library's init lock. It is
     * volatile so the double-checked null test sees a fully published array.
     */
    private static volatile NamedValueMessage[] EMPTY;

    public String name;
    public int count;
    public String label;
    public boolean enabled;
    public long duration;

    public static NamedValueMessage[] emptyArray() {
        if (EMPTY == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (EMPTY == null) {
                    EMPTY = new NamedValueMessage[0];
                }
            }
        }
        return EMPTY;
    }

    public NamedValueMessage() {
        reset();
    }

    public NamedValueMessage reset() {
        // name and label both start as the same decoded default string.
        name = decrypt_string.decrypt(new int[]{59222});
        count = 0;
        label = name;
        enabled = false;
        duration = 0L;
        // -1 marks the serialized size as not yet computed, so MessageNano recomputes it on the
        // next request.
        cachedSize = -1;
        return this;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // name is counted unconditionally, so it is written even when it holds its default value.
        size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        if (this.count != 0) {
            size += CodedOutputByteBufferNano.computeSInt32Size(2, this.count);
        }
        // label is left out only when it equals a decoded constant. writeTo compares against its
        // own decoded constant.
        if (!this.label.equals(decrypt_string.decrypt(new int[]{54412}))) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.label);
        }
        if (this.enabled != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(4, this.enabled);
        }
        if (this.duration != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(5, this.duration);
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag returns 0 at the end of the buffer, which ends the parse.
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                // Each tag is the field number times 8 plus the wire type. For example 10 = 1*8+2
                // is field 1 as length-delimited, and 16 = 2*8+0 is field 2 as a varint.
                case 10:
                    this.name = input.readString();
                    break;
                case 16:
                    // readSInt32 decodes zigzag, which matches the computeSInt32Size and
                    // writeSInt32 calls, so negative counts stay short.
                    this.count = input.readSInt32();
                    break;
                case 26:
                    this.label = input.readString();
                    break;
                case 32:
                    this.enabled = input.readBool();
                    break;
                case 40:
                    this.duration = input.readUInt64();
                    break;
                default:
                    // Unknown fields are skipped. parseUnknownField returns false on an end-group
                    // tag, which stops the parse and keeps the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }

        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The write order and the skip conditions follow computeSerializedSize field by field.
        // Changing one requires changing the other.
        output.writeString(1, this.name);
        if (this.count != 0) {
            output.writeSInt32(2, this.count);
        }
        if (!this.label.equals(decrypt_string.decrypt(new int[]{36375}))) {
            output.writeString(3, this.label);
        }
        if (this.enabled != false) {
            output.writeBool(4, this.enabled);
        }
        if (this.duration != 0) {
            output.writeUInt64(5, this.duration);
        }
        super.writeTo(output);
    }
}
