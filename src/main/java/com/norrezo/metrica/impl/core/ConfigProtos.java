/*
 * Hand-written protobuf-nano messages: Delay and Policy. Each message computes its size, writes
 * only fields that differ from their default, and parses by reading tags until the end of input.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano messages of the startup config's sections.
 */
public final class ConfigProtos {

    private ConfigProtos() {
    }

    /**
     * The delay section: delayMillis (1); 0 is not written.
     */
    public static final class Delay extends MessageNano {
        public long delayMillis = 0L;

        public Delay() {
            // -1 marks the serialized size as not yet computed, as MessageNano expects before its
            // first size calculation.
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Leaving out a zero value means a parsed message cannot tell an explicit 0 from an
            // absent field.
            if (delayMillis != 0L) size += CodedOutputByteBufferNano.computeInt64Size(1, delayMillis);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (delayMillis != 0L) output.writeInt64(1, delayMillis);
            super.writeTo(output);
        }

        @Override
        public Delay mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 means end of input. Tag 8 is field 1 with varint wire type (1 << 3 | 0).
                if (tag == 0) return this;
                else if (tag == 8) delayMillis = input.readInt64();
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /**
     * A policy section (Table5): mode (1), limit (2), window (3), strict (4), policyEnabled (5);
     * defaults (empty, 0, false) are not written.
     */
    public static final class Policy extends MessageNano {
        public String mode = "";
        public int limit = 0;
        public long window = 0L;
        public boolean strict = false;
        public boolean policyEnabled = false;

        public Policy() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // computeSerializedSize and writeTo must check the same conditions, or the cached size
            // will not match the bytes written.
            if (!mode.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, mode);
            if (limit != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, limit);
            if (window != 0L) size += CodedOutputByteBufferNano.computeInt64Size(3, window);
            if (strict) size += CodedOutputByteBufferNano.computeBoolSize(4, strict);
            if (policyEnabled) size += CodedOutputByteBufferNano.computeBoolSize(5, policyEnabled);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!mode.isEmpty()) output.writeString(1, mode);
            if (limit != 0) output.writeInt32(2, limit);
            if (window != 0L) output.writeInt64(3, window);
            if (strict) output.writeBool(4, strict);
            if (policyEnabled) output.writeBool(5, policyEnabled);
            super.writeTo(output);
        }

        @Override
        public Policy mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                else if (tag == 10) mode = input.readString();
                else if (tag == 16) limit = input.readInt32();
                else if (tag == 24) window = input.readInt64();
                else if (tag == 32) strict = input.readBool();
                else if (tag == 40) policyEnabled = input.readBool();
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
