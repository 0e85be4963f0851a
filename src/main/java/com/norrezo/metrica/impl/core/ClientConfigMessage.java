/*
 * Defines a protobuf-nano message with six fields: three strings, two signed ints and a boolean.
 * reset() sets each field's starting value. computeSerializedSize() and writeTo() each test the
 * same fields in the same order and write only those that pass their test. mergeFrom() reads
 * tagged fields until the input ends, and a tag seen twice keeps its last value.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ClientConfigMessage extends MessageNano {
    /**
     * Volatile so the double-checked initialization in emptyArray() publishes the array safely to
     * other threads.
     */
    private static volatile ClientConfigMessage[] _emptyArray;
    public String key;
    public String value;
    public int order;
    public String source;
    public boolean enabled;
    public int limit;

    public ClientConfigMessage() {
        reset();
    }

    public static ClientConfigMessage[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            // The second null check inside the shared lock keeps two racing threads from each
            // creating an array.
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ClientConfigMessage[0];
                }
            }
        }
        return _emptyArray;
    }

    public ClientConfigMessage reset() {
        // The same decoded constant becomes the starting value of all three string fields.
        String defaultValue = decrypt_string.decrypt(new int[]{0x9cca});
        key = defaultValue;
        value = defaultValue;
        order = -1;
        source = defaultValue;
        enabled = false;
        limit = -1;
        // Setting cachedSize to -1 marks any previously cached serialized size as stale, so the
        // next size query recomputes it after a reset.
        cachedSize = -1;
        return this;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each condition here must match the one guarding the same field in writeTo; otherwise the
        // size computed in advance disagrees with the bytes actually written.
        if (!this.key.equals(decrypt_string.decrypt(new int[]{0xb2fb}))) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(1, this.key);
        }
        if (!this.value.equals(decrypt_string.decrypt(new int[]{0xb2fb}))) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(2, this.value);
        }
        // The int fields use -1 as their starting value, so -1 is never written and a reader that
        // calls reset() gets -1 back when the field is absent.
        if (this.order != -1) {
            size += CodedOutputByteBufferNano
                    .computeSInt32Size(3, this.order);
        }
        if (!this.source.equals(decrypt_string.decrypt(new int[]{0xb2fb}))) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(4, this.source);
        }
        if (this.enabled) {
            size += CodedOutputByteBufferNano
                    .computeBoolSize(5, this.enabled);
        }
        if (this.limit != -1) {
            size += CodedOutputByteBufferNano
                    .computeSInt32Size(6, this.limit);
        }
        return size;
    }

    @Override
    public ClientConfigMessage mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 means the input has no more fields.
            if (tag == 0) {
                return this;
            }
            else if (tag == 10) {
                this.key = input.readString();
            }
            else if (tag == 18) {
                this.value = input.readString();
            }
            else if (tag == 24) {
                this.order = input.readSInt32();
            }
            else if (tag == 34) {
                this.source = input.readString();
            }
            else if (tag == 40) {
                this.enabled = input.readBool();
            }
            else if (tag == 48) {
                this.limit = input.readSInt32();
            }
            else if (!WireFormatNano
                    .parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (!this.key.equals(decrypt_string.decrypt(new int[]{0xd35e}))) {
            output.writeString(1, this.key);
        }
        if (!this.value.equals(decrypt_string.decrypt(new int[]{0xd35e}))) {
            output.writeString(2, this.value);
        }
        if (this.order != -1) {
            output.writeSInt32(3, this.order);
        }
        if (!this.source.equals(decrypt_string.decrypt(new int[]{0xd35e}))) {
            output.writeString(4, this.source);
        }
        if (this.enabled) {
            output.writeBool(5, this.enabled);
        }
        if (this.limit != -1) {
            output.writeSInt32(6, this.limit);
        }
        // The base class writes after all six known fields.
        super.writeTo(output);
    }
}
