package com.norrezo.metrica.networktasks.api;

/**
 * Told of each host attempt and of the end of a round of attempts; says whether the next round
 * may start under the given retry policy.
 */
public interface ExponentialBackoffPolicy {

    void onHostAttemptFinished(boolean success);

    void onAllHostsAttemptsFinished(boolean success);

    boolean canBeExecuted(RetryPolicyConfig config);
}
