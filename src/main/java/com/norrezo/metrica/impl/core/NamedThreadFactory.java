package com.norrezo.metrica.impl.core;

/**
 * Makes the library's own threads, each named by the given name and a process-wide number.
 */
public final class NamedThreadFactory {

    private NamedThreadFactory() {
    }

    public static StoppableThread newThread(String name, final Runnable runnable) {
        return new StoppableThread(name + "-" + ThreadIdProvider.nextId()) {
            @Override
            public void run() {
                runnable.run();
            }
        };
    }
}
