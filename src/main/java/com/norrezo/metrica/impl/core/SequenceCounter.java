/*
 * Hands out increasing integer ids by reading a stored counter and writing back one more. The
 * counter comes from ProcessorConfig, or per group from ProcessorSource.
 */
package com.norrezo.metrica.impl.core;

public class SequenceCounter {

    private final ProcessorConfig          config;
    private final ProcessorSource legacy;

    public SequenceCounter(ProcessorConfig config) {
        this(config, new ProcessorSource(config));
    }

    SequenceCounter(ProcessorConfig config, ProcessorSource oldStorage) {
        this.config = config;
        this.legacy = oldStorage;
    }

    /**
     * Returns the value from before the increment: a stored 5 yields 5 and leaves 6. The read and
     * the write are separate calls.
     */
    public int nextId() {
        int id = config.getCounter();
        config.setCounter(id + 1);
        return id;
    }

    /**
     * Works the same way, but keeps a separate counter per group in ProcessorSource.
     */
    public int nextIdFor(int groupId) {
        int id = this.legacy.getCounter(groupId);
        legacy.setCounter(groupId, id + 1);
        return id;
    }
}
