package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The e-commerce event message; here only its decimal amount, Entry, that DecimalConverter fills.
 */
public final class Envelope {

    /** A decimal as mantissa (1) and exponent (2); zero values are not written. */
    public static final class Entry extends MessageNano {
        public long mantissa;
        public int exponent;

        public Entry() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (mantissa != 0) size += CodedOutputByteBufferNano.computeInt64Size(1, mantissa);
            if (exponent != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, exponent);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (mantissa != 0) output.writeInt64(1, mantissa);
            if (exponent != 0) output.writeInt32(2, exponent);
            super.writeTo(output);
        }

        @Override
        public Entry mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                else if (tag == 8) mantissa = input.readInt64();
                else if (tag == 16) exponent = input.readInt32();
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    private Envelope() {
    }
}
