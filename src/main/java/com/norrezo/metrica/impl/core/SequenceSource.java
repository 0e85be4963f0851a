package com.norrezo.metrica.impl.core;

/**
 * The number of the last report a component handled: one step per resumed session, or the number
 * a report carries when it is higher.
 */
public class SequenceSource {

    /**
     * The number, and the form it is logged in.
     */
    public static class State {
        public final long counter;
        public final String value;

        public State(long counter) {
            this.counter = counter;
            this.value = String.valueOf(counter);
        }
    }

    /**
     * The number as a stored report is stamped with it.
     */
    public static class Settings {
        public final long number;

        Settings(long number) {
            this.number = number;
        }
    }

    private long counter;

    public SequenceSource(State state) {
        this.counter = state.counter;
    }

    public synchronized void nextNumber() {
        counter++;
    }

    /** A lower number than the current one is ignored. */
    public synchronized void updateNumber(long number) {
        if (number > counter) {
            counter = number;
        }
    }

    public synchronized State getState() {
        return new State(counter);
    }

    public synchronized Settings get() {
        return new Settings(counter);
    }
}
