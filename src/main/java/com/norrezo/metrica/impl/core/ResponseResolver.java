package com.norrezo.metrica.impl.core;

/**
 * Takes the body a config request got for an event, into the component's stored values.
 */
public interface ResponseResolver {

    void resolve(Event event, byte[] body, ProcessorConfig processorConfig);
}
