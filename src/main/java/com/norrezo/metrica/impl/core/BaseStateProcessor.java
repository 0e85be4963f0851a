package com.norrezo.metrica.impl.core;

/**
 * One step of a profile update: from an attribute's current state in the update, decides what
 * state the next step gets; the change then writes its value into the returned state.
 */
public abstract class BaseStateProcessor {

    private final ChainContext next;

    protected BaseStateProcessor(ChainContext next) {
        this.next = next;
    }

    protected ChainContext getNext() {
        return next;
    }

    /** Returns the state to write into, or null when the change writes nothing. */
    public abstract ResultState dispatch(Request2 request, ResultState state, ChainInput input);

    /** An attribute's state in an update: its flags and the holder of its value. */
    public static class ResultState {

        public static class Flags {
            public boolean needsUpdate;
            public boolean updated;
        }

        public static class Holder {
            public double value;
        }

        public final int type;
        public final String name;
        public final Flags flags = new Flags();
        public final Holder holder = new Holder();

        public ResultState(int type, String name) {
            this.type = type;
            this.name = name;
        }
    }
}
