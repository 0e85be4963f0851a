/*
 * Records a markup load's progress in volatile fields, so another thread reads the latest stage
 * and status. The two marks never reset, and only the last status is kept.
 */
package com.torvotro.miterix.sdk.metrics;

/**
 * A counter that keeps its stage and last status.
 */
public class DefaultCounter implements Counter {
    public volatile boolean started;
    public volatile boolean processing;
    public volatile String status;

    @Override
    public void markStarted() {
        started = true;
    }

    @Override
    public void markProcessing() {
        processing = true;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }
}
