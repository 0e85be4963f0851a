package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufConverter;

/**
 * A stack frame as its message: class (key), file (value), line (order), method (source),
 * native (enabled). One way only.
 */
public class StateConverter implements ProtobufConverter<ClientConfig, ClientConfigMessage> {

    @Override
    public ClientConfigMessage fromModel(ClientConfig frame) {
        ClientConfigMessage message = new ClientConfigMessage();
        // The message's strings default to its own empty value; null names leave them so.
        if (frame.className != null) message.key = frame.className;
        if (frame.fileName != null) message.value = frame.fileName;
        message.order = frame.lineNumber;
        if (frame.methodName != null) message.source = frame.methodName;
        message.enabled = frame.nativeMethod;
        return message;
    }

    @Override
    public ClientConfig toModel(ClientConfigMessage message) {
        throw new UnsupportedOperationException();
    }
}
