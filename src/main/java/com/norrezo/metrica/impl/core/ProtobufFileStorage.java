/*
 * Persists one model value of type T under a fixed key in a KeyValueStorage, converting through a
 * nano-protobuf message P. save goes model to message to bytes, and read reverses those steps.
 * Empty stored data, or any Throwable while fetching or decoding, makes read fall back to the
 * model of the serializer's default message.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.MessageNano;
import com.norrezo.metrica.core.api.ProtobufConverter;
import com.norrezo.metrica.core.api.ProtobufStateSerializer;
import com.norrezo.metrica.core.api.ProtobufStateStorage;

public class ProtobufFileStorage<T, P extends MessageNano> implements ProtobufStateStorage<T> {
    private final String key;
    private final KeyValueStorage byteStorage;
    private final ProtobufStateSerializer<P> serializer;
    private final ProtobufConverter<T, P> converter;

    public ProtobufFileStorage(
            String key,
            KeyValueStorage byteStorage,
            ProtobufStateSerializer<P> serializer,
            ProtobufConverter<T, P> converter
    ) {
        this.key = key;
        this.byteStorage = byteStorage;
        this.serializer = serializer;
        this.converter = converter;
    }

    @Override
    public void delete() {
        // After delete, the next read returns the default model.
        byteStorage.remove(key);
    }

    @Override
    public T read() {
        T result;
        try {
            byte[] data = byteStorage.get(key);
            if (CommonUtils.isEmptyBytes(data)) {
                result = converter.toModel(serializer.defaultValue());
            } else {
                result = converter.toModel(serializer.toState(data));
            }
        } catch (Throwable ignored) {
            result = converter.toModel(serializer.defaultValue());
        }
        return result;
    }

    @Override
    public void save(T value) {
        // save catches nothing, so serializer or storage failures reach the caller.
        byte[] data = serializer.toByteArray(converter.fromModel(value));
        byteStorage.put(key, data);
    }
}
