package com.norrezo.metrica.impl.core;

/**
 * The main reporter's open tracker: what it tracks goes to that reporter.
 */
public class Storage {

    private final ActivityListener reporter;

    public Storage(ActivityListener reporter) {
        this.reporter = reporter;
    }

    /** Nothing in the files says what an opening intent is reported as (see the README). */
    public void trackIntent(android.content.Intent intent) {
    }

    public void trackUserProfileId(String userProfileId) {
        reporter.setUserProfileID(userProfileId);
    }
}
