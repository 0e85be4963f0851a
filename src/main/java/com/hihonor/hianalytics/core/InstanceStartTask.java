package com.hihonor.hianalytics.core;

/** Starts an analytics instance: its reporter takes up what it left waiting. */
public class InstanceStartTask implements Runnable {
    private final String tag;

    public InstanceStartTask(String tag) {
        this.tag = tag;
    }

    @Override
    public void run() {
        ComponentManager.getSessionManager().onStart(tag);
    }
}
