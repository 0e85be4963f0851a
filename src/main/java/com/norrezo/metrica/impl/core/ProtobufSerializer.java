/*
 * Turns nano protobuf state messages into bytes via MessageNano. The class is abstract, so a
 * concrete subclass is needed to use it.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

import com.google.protobuf.nano.MessageNano;
import com.norrezo.metrica.core.api.ProtobufStateSerializer;

public abstract class ProtobufSerializer<T extends MessageNano> implements ProtobufStateSerializer<T> {

    @Override
    public byte[] toByteArray(@NonNull T state) {
        return MessageNano.toByteArray(state);
    }
}
