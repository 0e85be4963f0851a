package com.hihonor.hianalytics.process;

/** Handles an instance's events before they are stored; the app registers one per instance. */
public interface EventProcessor {
}
