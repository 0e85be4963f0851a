package com.hihonor.hianalytics.core;

/** What a locked user's reporter hands on: nothing is stored while the user is locked. */
public class MemoryStore implements ResultStore {
    @Override
    public void run() {
        Logger2.info("MemoryStore", "user locked: nothing to send");
    }
}
