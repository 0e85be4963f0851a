/*
 * Serializer strategy for ProtoState: the default is an empty message, and bytes are decoded by
 * merging them into a fresh ProtoState.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.google.protobuf.nano.MessageNano;

import kotlin.jvm.internal.Intrinsics;

public final class ProtoStateStrategy extends ProtobufSerializer<ProtoState> {

    @Override
    public ProtoState defaultValue() {
        return new ProtoState();
    }

    @Override
    public ProtoState toState(final byte[] bytes) throws java.io.IOException {
        final ProtoState state = MessageNano.mergeFrom(new ProtoState(), bytes);
        // Kotlin null check on the merged message; a null result throws instead of being returned.
        Intrinsics.checkNotNullExpressionValue(state, decrypt_string.decrypt(new int[]{7885, 142, 161, 164, 169, 190, 132, 163, 171, 162, 157, 191, 162, 185, 162, 227, 142, 161, 164, 169, 190, 132, 163, 171, 162, 227, 189, 172, 191, 190, 168, 139, 191, 162, 160, 229, 169, 172, 185, 172, 228}));
        return state;
    }
}
