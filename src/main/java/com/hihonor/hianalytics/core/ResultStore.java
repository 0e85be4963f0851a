package com.hihonor.hianalytics.core;

/** A task the reporter hands its stored results to. */
public interface ResultStore extends Runnable {
}
