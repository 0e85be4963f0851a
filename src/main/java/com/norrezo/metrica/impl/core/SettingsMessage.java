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
}
