/*
 * Holds the install service's answer message type. parseFrom hands a new empty message and the raw
 * bytes to the protobuf-lite base class's parse, and passes on any InvalidProtocolBufferException
 * it throws.
 */
package com.torvotro.miterix.sdk.ignite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torvotro.miterix.sdk.protobuf.GeneratedMessageLite;

/**
 * The install service's answer message.
 */
public final class IgniteResponseOuterClass {
    /**
     * Private, so the outer holder class is never instantiated.
     */
    private IgniteResponseOuterClass() {
    }

    public static final class IgniteResponse extends GeneratedMessageLite {
        public static IgniteResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new IgniteResponse(), data);
        }

        @Override
        protected GeneratedMessageLite newMutableInstance() {
            return new IgniteResponse();
        }
    }
}
