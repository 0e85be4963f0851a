package com.norrezo.metrica.impl.core;

/**
 * Holds an id, a name and an owning EventLogger for a Transformer. All three are fixed at
 * construction.
 */
abstract class BaseDescriptor<T> implements Transformer<T> {

    private final String name;

    private final int id;

    protected final EventLogger owner;

    public BaseDescriptor(final int id, final String name, final EventLogger owner) {
        this.id = id;
        this.name = name;
        this.owner = owner;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
