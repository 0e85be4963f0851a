package com.norrezo.metrica.impl.core;

import java.util.List;

/**
 * One thread at the moment of an error: its name, priority, id, group, state (the ordinal of
 * Thread.State) and stack; the stack is null where it could not be read.
 */
public class StackTraceDump {
    public final String value;
    public final Integer flags;
    public final long timestamp;
    public final String label;
    public final int code;
    public final List<StackTraceElement> stackTrace;

    public StackTraceDump(String name, Integer priority, long id, String group, int state, List<StackTraceElement> stackTrace) {
        this.value = name;
        this.flags = priority;
        this.timestamp = id;
        this.label = group;
        this.code = state;
        this.stackTrace = stackTrace;
    }
}
