package com.norrezo.metrica.impl.core;

/**
 * The main reporter's open tracker: what it tracks goes to that reporter.
 */
public class Storage {

    private final ActivityListener reporter;

    public Storage(ActivityListener reporter) {
        this.reporter = reporter;
    }
}
