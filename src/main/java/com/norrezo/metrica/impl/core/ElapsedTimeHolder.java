/*
 * Holds a SystemTimeProvider and queries its elapsed realtime on refreshElapsedRealtime without
 * keeping the value. The provider is either created by default or passed in.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.coreutils.services.SystemTimeProvider;

public class ElapsedTimeHolder {

    private SystemTimeProvider timeProvider;

    public ElapsedTimeHolder() {
        this(new SystemTimeProvider());
    }

    ElapsedTimeHolder(SystemTimeProvider timeProvider) {
        this.timeProvider = timeProvider;
    }

    public void refreshElapsedRealtime() {
        timeProvider.elapsedRealtime();
    }
}
