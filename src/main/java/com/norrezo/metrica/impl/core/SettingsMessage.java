package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Nano messages of stored settings states.
 */
public final class SettingsMessage {

    private SettingsMessage() {
    }

    /**
     * The older config entry state LegacyStateSerializer reads; no file reads a field of it, so
     * every field of the bytes is skipped.
     */
    public static final class ConfigEntry extends MessageNano {

        public ConfigEntry() {
            cachedSize = -1;
        }

        @Override
        public ConfigEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /**
     * One stored report state entry (ReportModelConverter): key (1), value (2, JSON text) and the
     * level of its source (3); empty strings and level 0 are not written.
     */
    public static final class KeyValue extends MessageNano {
        public String key = "";
        public String value = "";
        public int level = 0;

        public KeyValue() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!key.isEmpty()) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, key);
            if (!value.isEmpty()) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, value);
            if (level != 0) size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(3, level);
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            if (!key.isEmpty()) output.writeString(1, key);
            if (!value.isEmpty()) output.writeString(2, value);
            if (level != 0) output.writeInt32(3, level);
            super.writeTo(output);
        }

        @Override
        public KeyValue mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                else if (tag == 10) key = input.readString();
                else if (tag == 18) value = input.readString();
                else if (tag == 24) level = input.readInt32();
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
