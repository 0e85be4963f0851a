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
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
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
                if (tag == 0) return this;
                else if (tag == 8) delayMillis = input.readInt64();
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
