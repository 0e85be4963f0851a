package com.norrezo.metrica.impl.core;

import java.util.List;

/**
 * The threads at the moment of an error: the main (or failing) thread first, the others beside
 * it, and the process state the runtime marker gave.
 */
public class ErrorDetails {
    public final StackTraceDump thread;
    public final List<StackTraceDump> threads;
    public final String processState;

    public ErrorDetails(StackTraceDump thread, List<StackTraceDump> threads, String processState) {
        this.thread = thread;
        this.threads = threads;
        this.processState = processState;
    }
}
