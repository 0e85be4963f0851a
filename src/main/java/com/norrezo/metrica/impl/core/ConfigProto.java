/*
 * Protocol-buffer nano message with a string name (field 1), two unsigned 64-bit second counts
 * (fields 2 and 3) and an int32 state (field 4). reset() restores the defaults and invalidates the
 * cached size. computeSerializedSize and writeTo both skip any field still at its default, and
 * their checks must match so the computed size equals the bytes written. mergeFrom reads tags
 * until the end of input, skips unknown fields, and can be called on an existing instance to
 * overlay new values.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ConfigProto extends MessageNano {

    public String name;

    public long firstSeconds;

    public long lastSeconds;

    /**
     * Only the values 0, 1 and 2 are accepted when parsing.
     */
    public int state;

    public ConfigProto() {
        reset();
    }

    public ConfigProto reset() {
        name = decrypt_string.decrypt(new int[]{49818});
        firstSeconds = 0L;
        lastSeconds = 0L;
        state = 0;
        // A cachedSize of -1 marks the serialized size as not yet computed, so MessageNano
        // recomputes it on the next getSerializedSize call.
        cachedSize = -1;
        return this;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // The name is written only when it differs from the decoded comparison string; writeTo
        // makes the same kind of check, and the two must agree or the precomputed size will not
        // match the output.
        if (!this.name.equals(decrypt_string.decrypt(new int[]{28754}))) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.firstSeconds != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.firstSeconds);
        }
        if (this.lastSeconds != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, this.lastSeconds);
        }
        if (this.state != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.state);
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is (field number << 3) | wire type: 10 is field 1 length-delimited, 16, 24 and
            // 32 are fields 2, 3 and 4 as varints, and 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // parseUnknownField skips the unknown field's bytes and returns false on an
                    // end-group tag, which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    this.name = input.readString();
                    break;
                }
                case 16: {
                    this.firstSeconds = input.readUInt64();
                    break;
                }
                case 24: {
                    this.lastSeconds = input.readUInt64();
                    break;
                }
                case 32: {
                    int value = input.readInt32();
                    // A value outside the accepted set is still consumed from the stream, and the
                    // state keeps whatever reset or an earlier tag set; reading 5 after reset
                    // leaves state at 0.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.state = value;
                            break;
                    }
                    break;
                }
            }
        }
    }

    public static ConfigProto parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Parses into a freshly reset instance; malformed bytes raise
        // InvalidProtocolBufferNanoException instead of returning a partial message.
        return MessageNano.mergeFrom(new ConfigProto(), data);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.name.equals(decrypt_string.decrypt(new int[]{53458}))) {
            output.writeString(1, this.name);
        }
        if (this.firstSeconds != 0L) {
            output.writeUInt64(2, this.firstSeconds);
        }
        if (this.lastSeconds != 0L) {
            output.writeUInt64(3, this.lastSeconds);
        }
        if (this.state != 0) {
            output.writeInt32(4, this.state);
        }
        super.writeTo(output);
    }
}
