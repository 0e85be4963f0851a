package com.norrezo.metrica.impl.core;

/**
 * Makes the library's handler threads, each named by the given name and a process-wide number.
 */
public class InterruptibleThreadFactory {

    private final String name;

    public InterruptibleThreadFactory(String name) {
        this.name = name;
    }

    public InterruptibleThread newThread() {
        return new InterruptibleThread(name + "-" + ThreadIdProvider.nextId());
    }
}
