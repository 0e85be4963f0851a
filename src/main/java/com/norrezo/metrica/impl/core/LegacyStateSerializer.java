/*
 * Deprecated serializer for SettingsMessage.ConfigEntry: the default state is an empty entry, and
 * stored bytes are decoded by merging them into a fresh entry.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

@Deprecated
public class LegacyStateSerializer extends ProtobufSerializer<SettingsMessage.ConfigEntry> {

    @Override
    public SettingsMessage.ConfigEntry defaultValue() {
        return new SettingsMessage.ConfigEntry();
    }

    @Override
    public SettingsMessage.ConfigEntry toState(byte[] proto) throws IOException {
        return (SettingsMessage.ConfigEntry) MessageNano.mergeFrom(
                new SettingsMessage.ConfigEntry(), proto);
    }

}
