/*
 * Records up to three checkpoints, each as milliseconds elapsed since a start time read once from
 * the TimeProvider at construction. Each mark method asks the ClockSource for the time since that
 * start and overwrites only its own slot, so calling a mark again moves that checkpoint. A getter
 * returns 0 until its mark has been called.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.coreutils.services.TimeProvider;

import java.util.concurrent.TimeUnit;

class ElapsedTimer {
    private final ClockSource clock;
    private long firstElapsed;
    private long secondElapsed;
    /**
     * Fixed when the object is built; every mark measures from this same instant.
     */
    private final long startMillis;
    private long thirdElapsed;

    ElapsedTimer(TimeProvider timeProvider, ClockSource clockSource) {
        this.startMillis = timeProvider.currentTimeMillis();
        this.clock = clockSource;
    }

    void markFirst() {
        this.firstElapsed = this.clock.elapsedSince(this.startMillis, TimeUnit.MILLISECONDS);
    }

    void markSecond() {
        this.secondElapsed = this.clock.elapsedSince(this.startMillis, TimeUnit.MILLISECONDS);
    }

    void markThird() {
        this.thirdElapsed = this.clock.elapsedSince(this.startMillis, TimeUnit.MILLISECONDS);
    }

    long getFirstElapsed() {
        return this.firstElapsed;
    }

    long getSecondElapsed() {
        return this.secondElapsed;
    }

    long getThirdElapsed() {
        return this.thirdElapsed;
    }
}
