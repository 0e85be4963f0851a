package com.hihonor.hianalytics.mid.policy;

/** When the SDK's policies were last brought up to date (after each start task). */
public class PolicyManager {
    private volatile long updatedAt;

    public void update() {
        updatedAt = System.currentTimeMillis();
    }

}
