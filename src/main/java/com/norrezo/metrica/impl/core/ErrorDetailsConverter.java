package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufConverter;

/**
 * The threads of an error as their message: each thread through the thread converter.
 */
public class ErrorDetailsConverter implements ProtobufConverter<ErrorDetails, DeviceMessage> {

    private final StackTraceEventConverter threadConverter;

    public ErrorDetailsConverter(StackTraceEventConverter threadConverter) {
        this.threadConverter = threadConverter;
    }

    @Override
    public DeviceMessage fromModel(ErrorDetails model) {
        DeviceMessage proto = new DeviceMessage();
        if (model.thread != null) {
            proto.thread = threadConverter.fromModel(model.thread);
        }
        if (model.threads != null) {
            proto.threads = new EventMessage[model.threads.size()];
            for (int i = 0; i < proto.threads.length; i++) {
                proto.threads[i] = threadConverter.fromModel(model.threads.get(i));
            }
        }
        if (model.processState != null) {
            proto.processState = model.processState;
        }
        return proto;
    }

    @Override
    public ErrorDetails toModel(DeviceMessage proto) {
        // The thread converter is one-way, so this one is too.
        throw new UnsupportedOperationException();
    }
}
