package com.norrezo.metrica.networktasks.api;

/**
 * Where a task type's backoff state is kept: the time of the last failed round, in seconds, and
 * the number of the next attempt.
 */
public interface HostRetryInfoProvider {

    long getLastAttemptTimeSeconds();

    void saveLastAttemptTimeSeconds(long seconds);

    int getNextSendAttemptNumber();

    void saveNextSendAttemptNumber(int number);
}
