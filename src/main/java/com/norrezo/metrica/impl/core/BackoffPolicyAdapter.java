/*
 * Adapts an ExponentialBackoffDataHolder to the ExponentialBackoffPolicy interface. The policy's
 * decisions and bookkeeping are all delegated to that one holder, which is passed in at
 * construction.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.networktasks.api.ExponentialBackoffDataHolder;
import com.norrezo.metrica.networktasks.api.ExponentialBackoffPolicy;
import com.norrezo.metrica.networktasks.api.RetryPolicyConfig;

public final class BackoffPolicyAdapter implements ExponentialBackoffPolicy {
    private final ExponentialBackoffDataHolder holder;

    public BackoffPolicyAdapter(final ExponentialBackoffDataHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAllHostsAttemptsFinished(final boolean needToIncrease) {
        // A true flag clears the holder's state through reset(); a false flag records the attempt
        // through updateLastAttemptInfo().
        if (needToIncrease) {
            holder.reset();
        } else {
            holder.updateLastAttemptInfo();
        }
    }

    @Override
    public void onHostAttemptFinished(final boolean b) {
    }

    @Override
    public boolean canBeExecuted(final RetryPolicyConfig config) {
        // Permission to run comes only from the holder comparing its last attempt against the
        // given config.
        return holder.wasLastAttemptLongAgoEnough(config);
    }
}
